package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * 订单数量
 */
data class JaCustomerOrderCountRes(
    val status: Int? = null,
    val num: Int? = null,
    val name: String? = null
)
