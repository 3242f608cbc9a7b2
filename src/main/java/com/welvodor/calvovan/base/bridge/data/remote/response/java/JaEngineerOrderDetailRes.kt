/*
 * Bundles one engineer order's detail from a remote response: nested status, customer, order and
 * service parts plus a supplementary service list, each defaulting to null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaEngineerOrderDetailRes(
    val orderNumber: String? = null,
    val durationStr: String? = null, //时间段
    val statusInfo: JaEngineerOrderStatusInfoRes? = null,
    val customInfo: JaCustomerInfoRes? = null,
    val replenishInfoList: List<JaSupplementServerRes>? = null, // 补充服务列表
    val orderInfo: JaServerOrderInfoRes? = null,
    val serverInfo: JaServerOrderItemRes? = null,
)
