/*
 * Converts an order-detail response into the module's CustomerOrderDetail, passing each nested
 * section to one of six injected mappers and replacing missing scalars with defaults such as "", 0
 * or -1. The pay type is normalized once and then reused: it goes to the server-info mapper and is
 * stamped onto every supplement's times and goods, so those parts of the result agree. The
 * top-level status name and message are copied only onto the status-list entries marked as
 * current.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCustomerOrderDetailRes
import com.welvodor.calvovan.base.bridge.module.PdfImage
import com.welvodor.calvovan.base.bridge.module.service.LogisticStatusInfo
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderDetail

/**
 * Remote mapper(Module)：订单详情
 */
class JaCustomerOrderDetailRemote2ModuleMapper(
    private val jaCustomerServerInfoRemote2ModuleMapper: JaCustomerServerInfoRemote2ModuleMapper,
    private val jaSupplementServerRemote2ModuleMap: JaSupplementServerRemote2ModuleMap,
    private val jaCustomerStatusInfoRemote2ModuleMapper: JaCustomerStatusInfoRemote2ModuleMapper,
    private val jaCustomerOrderInfoRemote2ModuleMapper: JaCustomerOrderInfoRemote2ModuleMapper,
    private val jaCustomerEngineerInfoRemote2ModuleMapper: JaCustomerEngineerInfoRemote2ModuleMapper,
    private val jaOrderReceiptInfoRemote2ModuleMapper: JaOrderReceiptInfoRemote2ModuleMapper,
) : Mapper<JaCustomerOrderDetailRes, CustomerOrderDetail> {
    override fun map(input: JaCustomerOrderDetailRes): CustomerOrderDetail {
        //支付方式  1:全款，2:定金
        val orderDetailStatus = when (input.payType) {
            // Values 1 and 2 pass through unchanged, while null or any other value (for example 3)
            // becomes 4. Downstream code therefore only ever sees 1, 2 or 4.
            1 -> 1
            2 -> 2
            else -> 4
        }
        // These are read before the result is built so that the statusList lambda below can copy
        // them onto the current step. A null becomes "".
        val purStatusName = input.statusName.orEmpty()
        val purStatusMsg = input.message.orEmpty()
        // flowNumber is passed by position among named arguments, so it must stay the third
        // constructor parameter. priceIsDisplay keeps null separate from false, whereas
        // isReachShow and isScheduled treat null as false.
        return CustomerOrderDetail(
            orderNumber = input.orderNumber.orEmpty(),
            refundMobile = input.refundMobile.orEmpty(),
            input.flowNumber.orEmpty(),
            logisticStatusInfo = LogisticStatusInfo(
                isMoreFlow = input.moreFlow == 1, // 是否有多个物流
                flowFlag = input.flowFlag, // 最新物流状态码
            ),
            customStatus = input.customStatus ?: 0,// 是否定制
            transferStatus = input.transferStatus ?: -1,// 迁移状态
            partStatus = input.partStatus ?: 0,// 配件发货状态
            sharePartStatus = input.sharePartStatus ?: 0,// 共享配件状态
            statusName = input.statusName.orEmpty(), // 订单状态描述
            statusDes = input.message.orEmpty(), // 订单状态文案
            discussPrice = input.discussPrice,  // 是否议价: 1:议价
            priceIsDisplay = if (input.showPrice == null) null else input.showPrice == 1,  // 是否显示价格: 1 显示
            isReachShow = (input.isReachSceneMessage == 1),   // 是否显示上门维修质保: 1 显示
            type = input.type ?: 0,//订单类型
            payType = orderDetailStatus,// 1:全款 2:定金 4:其他
            statusList = input.statusList?.map {
                // Entries whose isCurStatus is true get the top-level name and message, and every
                // other entry gets blank text. A null statusList yields an empty mutable list.
                with(jaCustomerStatusInfoRemote2ModuleMapper.map(it)) {
                    copy(
                        statusName = if (isCurStatus) purStatusName else "",
                        statusDes = if (isCurStatus) purStatusMsg else "",
                    )
                }
            }.orEmpty().toMutableList(),
            serverInfo = jaCustomerServerInfoRemote2ModuleMapper.map(input.serverInfo, orderDetailStatus),
            orderInfo = jaCustomerOrderInfoRemote2ModuleMapper.map(input.orderInfo),
            engineerInfo = jaCustomerEngineerInfoRemote2ModuleMapper.map(input.engineerInfo),
            orderReceiptInfo =  jaOrderReceiptInfoRemote2ModuleMapper.map(input.orderReceiptInfo).copy(
                receiptList = input.orderInfo?.receiptList?.map {
                 // Receipt images come from orderInfo.receiptList, not from orderReceiptInfo. If
                 // receiptList is null, the copy's receiptList stays null rather than empty.
                 PdfImage(
                     imageUrl = it.url.orEmpty(),
                     pdfUrl = it.pdfUrl.orEmpty()
                 )
             }?.toMutableList()
            ),
            supplementList = input.replenishInfoList?.map {
                // The normalized pay type overwrites whatever the supplement mapper set on
                // failureTime, installationTime, orderServerTime and each goods item. A null
                // replenishInfoList yields an empty list.
                jaSupplementServerRemote2ModuleMap.map(it).let { m ->
                    m.copy(
                        failureTime = m.failureTime.copy(payType = orderDetailStatus),
                        installationTime = m.installationTime.copy(payType = orderDetailStatus),
                        orderServerTime = m.orderServerTime.copy(payType = orderDetailStatus),
                        itemGoodsList = m.itemGoodsList.map { goods ->
                            goods.copy(
                                payType = orderDetailStatus
                            )
                        }
                    )
                }
            }?.toMutableList() ?: mutableListOf(),
            isScheduled = (input.extStatus == 1),
            signType = input.signType
        )
    }
}
