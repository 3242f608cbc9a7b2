/*
 * Holds one customer order's details as a Kotlin data class, grouping status codes with nested
 * order, service, engineer, receipt and logistics objects.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

import com.welvodor.calvovan.base.bridge.module.service.LogisticStatusInfo

/**
 * customStatus and transferStatus default to -1 and supplementList to null, so callers may leave
 * those out. statusList and supplementList are mutable lists, so changing their contents changes
 * equals and hashCode.
 */
data class CustomerOrderDetail(
    val orderNumber: String,//订单号
    val refundMobile: String,//退款电话
    val flowNumber: String,//订单流水号
    val logisticStatusInfo: LogisticStatusInfo,
    val customStatus: Int = -1,
    val transferStatus: Int = -1,
    val partStatus: Int,
    val sharePartStatus: Int,
    val statusName: String,
    val statusDes: String,
    val discussPrice: Int?,
    val priceIsDisplay: Boolean?,
    val isReachShow: Boolean,
    val payType: Int,
    val type: Int,
    val statusList: MutableList<CustomerOrderStatus>,
    val serverInfo: CustomerServerInfo,
    val orderInfo: CustomerOrderInfo,
    val engineerInfo: EngineerInfo,
    val orderReceiptInfo: OrderReceiptInfo,
    val supplementList: MutableList<SupplementServer>? = null,
    val isScheduled: Boolean, //定时派发
    val signType: Int?
)
