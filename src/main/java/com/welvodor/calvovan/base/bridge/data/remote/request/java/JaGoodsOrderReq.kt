/*
 * Immutable data class holding a user id, an Int total and two strings.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaGoodsOrderReq(
    val userId: String,
    val total: Int,
    val wattCoin: String,
    val description: String
)
