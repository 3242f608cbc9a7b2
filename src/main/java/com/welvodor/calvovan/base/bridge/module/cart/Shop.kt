/*
 * Holds a shop with a replaceable goods list and a checked flag, false by default.
 */
package com.welvodor.calvovan.base.bridge.module.cart

data class Shop(
    val id: String,
    val name: String,
    var goodsList: List<Goods>,
    var isChecked: Boolean = false
)
