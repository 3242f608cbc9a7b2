/*
 * Wraps one required order number string as a request payload.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaPaymentWayReq(
    val orderNumber: String
)
