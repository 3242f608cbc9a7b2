/*
 * Assembles a ServerOrderItem from an order item response that may be null by handing each part to
 * an injected mapper: service time, requirement, high-risk info and each goods entry. Every
 * sub-mapper is called even when input is null, in which case it receives null parts. The pay type
 * is decoded first because it is then stamped onto every goods item.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaHighRiskInfoRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerOrderItemRes
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderItem

class JaServerOrderItemRemote2ModuleMapper(
    private val jaOrderServerTimeRemote2ModuleMapper: JaOrderServerTimeRemote2ModuleMapper,
    private val jaServerOrderGoodsRemote2ModuleMapper: JaServerOrderGoodsRemote2ModuleMapper,
    private val jaHighRiskInfoRemote2ModuleMapper: JaHighRiskInfoRemote2ModuleMapper,
    private val jaRequirementRemote2ModuleMapper: JaRequirementRemote2ModuleMapper,
) : Mapper<JaServerOrderItemRes?, ServerOrderItem> {

    override fun map(input: JaServerOrderItemRes?): ServerOrderItem {
        // Maps the server's string code to an int: "1" gives 1, "2" gives 2, and anything else,
        // including null or "3", gives 4.
        val payType: Int = when (input?.payType) {
            "1" -> 1
            "2" -> 2
            else -> 4
        }
        // The three high-risk fields are packed into one JaHighRiskInfoRes for the high-risk
        // mapper. With a null input, all three fields are null, but that mapper is still called.
        return ServerOrderItem(
            payType = payType,
            orderServerTime = jaOrderServerTimeRemote2ModuleMapper.map(input?.orderServer),
            itemGoodsList = input?.orderGoodsList?.map {
                // The goods mapper does not set payType, so copy puts the order-level value on
                // each goods item. A null goods list gives an empty list.
                jaServerOrderGoodsRemote2ModuleMapper.map(it).copy(payType = payType)
            } ?: emptyList(),
            requirementInfo = jaRequirementRemote2ModuleMapper.map(input?.need),
            highRiskInfo = jaHighRiskInfoRemote2ModuleMapper.map(
                JaHighRiskInfoRes(
                    highRiskServerList = input?.highRiskServerList,
                    highRiskServerStr = input?.highRiskServerStr,
                    highRiskServerExt = input?.highRiskServerExt
                )
            ),
            remark = input?.remark ?: ""
        )
    }

}
