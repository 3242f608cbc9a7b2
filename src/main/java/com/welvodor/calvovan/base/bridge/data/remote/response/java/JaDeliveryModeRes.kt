/*
 * Holds one delivery option from a response; every field defaults to null when absent.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaDeliveryModeRes(
    val id: String? = null,
    val type: Int? = null,
    val goodName: String? = null,
    val description: String? = null,
    val price: String? = null,
    val priceShow: String? = null
)
