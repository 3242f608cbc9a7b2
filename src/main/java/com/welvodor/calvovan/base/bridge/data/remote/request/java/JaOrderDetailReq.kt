package com.welvodor.calvovan.base.bridge.data.remote.request.java

/**
 * 说明：Java服务器订单详情请求参数
 */
data class JaOrderDetailReq(
    val orderId: String
)
