/*
 * Request body naming an order and the replenishId to cancel.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaCancelSupplementServerReq(
    val orderNumber:String,
    val replenishId:String
)
