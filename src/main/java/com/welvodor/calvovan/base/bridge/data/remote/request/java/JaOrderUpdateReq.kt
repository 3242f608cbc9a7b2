/*
 * Pairs an orderId with a listName for an order update.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaOrderUpdateReq(
    val listName: String,
    val orderId: String
)
