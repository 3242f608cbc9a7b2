/*
 * Holds one cart line: its shop, serial, icon, amount, parts and checked state.
 */
package com.welvodor.calvovan.base.bridge.module.cart

/**
 * amount, partsList and isChecked are vars and count in equals/hashCode, so changing them alters
 * equality.
 */
data class Goods(
    val id: String,
    val shopId: String,
    val serialId: String,
    val serialName: String,
    val iconUrl: String,
    var productName: String,
    var amount: Int,
    var partsList: List<Parts>,
    val modelList: List<Model> = ArrayList(),
    var isChecked: Boolean = false
)
