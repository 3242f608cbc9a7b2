package com.welvodor.calvovan.base.bridge.data.remote.request.java

/**
 * 二次支付订单
 */
data class JaServerPrePayOrderReq(
    val orderNumber: String,
    val sign: String,
    val randomStr: String,
    val timeStampStr: String,
)
