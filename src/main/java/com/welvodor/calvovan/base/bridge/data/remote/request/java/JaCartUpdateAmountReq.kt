/*
 * Request body setting a new skuNum for one skuId.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaCartUpdateAmountReq constructor(
    val skuId: String,
    val skuNum: Int
)
