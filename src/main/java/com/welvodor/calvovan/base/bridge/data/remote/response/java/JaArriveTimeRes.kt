package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * 到货时间响应
 */
data class JaArriveTimeRes(
    val id: String? = null,
    val goodName: String? = null,
    val description: String? = null,
    val price: String? = null,
    val priceShow: String? = null
)
