/*
 * Holds a replaceable order list alongside a fixed date string.
 */
package com.welvodor.calvovan.base.bridge.module.cart

data class GoodsOrderHeader(
    val madeDate: String,
    var orderList: List<GoodsOrder>,
)
