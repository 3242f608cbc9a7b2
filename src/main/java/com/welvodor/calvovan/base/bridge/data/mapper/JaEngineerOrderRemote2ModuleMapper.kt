/*
 * Flattens an EngineerOrderData, including its nested user info, need, server duration and goods
 * list, into a single ServeOrder. Each goods entry goes through the injected goods mapper. Before
 * that, entries of type 2 have their faultDesc overwritten with the order's need description. Both
 * id and orderName come from orderNumber.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.module.serve.EngineerOrderData
import com.welvodor.calvovan.base.bridge.module.serve.ServeDuration
import com.welvodor.calvovan.base.bridge.module.serve.ServeOrder

/**
 * 工单 Remote ->  Module
 */
class JaEngineerOrderRemote2ModuleMapper(
    private val jaEngineerOrderGoodsRemote2ModuleMapper: JaEngineerOrderGoodsRemote2ModuleMapper
) :
    Mapper<EngineerOrderData?, ServeOrder> {
    /**
     * A null input still yields a ServeOrder, with empty strings, state and isReachScene set to 0,
     * and an empty products list.
     */
    override fun map(input: EngineerOrderData?): ServeOrder {
        // A null orderGoodsList gives an empty products list, because orEmpty is applied after the
        // map.
        return ServeOrder(
            id = input?.orderNumber.orEmpty(),
            type = input?.type,
            typeName = input?.typeName,
            state = input?.engineerStatus ?: 0,
            isReachScene = input?.isReachScene ?: 0,
            statusName = input?.statusName.orEmpty(),
            userId = input?.userInfo?.userId.orEmpty(),
            nickName = input?.userInfo?.userName.orEmpty(),
            mobile = input?.userInfo?.mobile.orEmpty(),
            companyName = input?.userInfo?.companyName.orEmpty(),
            avatarUrl = input?.userInfo?.avatar.orEmpty(),
            orderName = input?.orderNumber.orEmpty(),
            dueTime = input?.durationStr.orEmpty(),
            serverTime = input?.serverTime.orEmpty(),
            serverTimeStr = input?.serverTimeStr.orEmpty(),
            orderDesc = input?.need?.desc.orEmpty(),
            createTime = input?.createTime.orEmpty(),
            reportId = input?.reportId.orEmpty(),
            reportDownloadUrl = input?.reportDownloadUrl.orEmpty(),
            serveDuration = ServeDuration(
                content = input?.serverDuration?.content.orEmpty(),
                num = input?.serverDuration?.num.orEmpty()
            ),
            reportUrl = input?.reportUrl.orEmpty(),
            products = input?.orderGoodsList?.map {
                // The assignment changes the goods object held by input, not a copy. The caller's
                // EngineerOrderData therefore keeps the new faultDesc after mapping.
                if (it.type == 2) {//过程工单的故障描述修改
                    // If need or its desc is null, faultDesc becomes null. The goods mapper then
                    // turns it into an empty productDes.
                    it.faultDesc = input?.need?.desc
                }
                // Goods of any other type keep their own faultDesc.
                jaEngineerOrderGoodsRemote2ModuleMapper.map(it)
            }.orEmpty()

        )
    }
}
