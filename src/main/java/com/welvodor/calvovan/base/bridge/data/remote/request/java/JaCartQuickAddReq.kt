/*
 * Request body carrying only an orderId for the quick cart add.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaCartQuickAddReq constructor(
    val orderId: String
)
