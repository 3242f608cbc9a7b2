/*
 * Summarises an order; only desc can change after the object is built.
 */
package com.welvodor.calvovan.base.bridge.module.cart

data class GoodsOrder(
    val id: String,
    val name: String,
    var desc: String,
    val madeDate: String
)
