/*
 * Cart summary with the total price, the item count, and counts per category and per serial; the
 * total can also be read as a ServerPriceInfo.
 */
package com.welvodor.calvovan.base.bridge.module.service.cart

import com.welvodor.calvovan.base.bridge.module.service.ServerPriceInfo

data class CartSyncInfo(
    val totalPrice: String,
    val totalPriceIsNegotiable: Boolean,
    val totalPriceIsDisplay: Boolean?,
    val totalAmount: Int,

    /**
     * 购物车内，按分类展示购买数量
     */
    val classifyAmountMap: Map<String, Int>,

    /**
     * itemSerialId -> serial信息
     */
    val serialAmountMap: Map<String, CartSyncSerialInfo>
) {

    /**
     * Built again on every read, so each access returns a new ServerPriceInfo; a null
     * totalPriceIsDisplay is passed through unchanged.
     */
    val totalPriceInfo: ServerPriceInfo get() {
        return ServerPriceInfo(
            totalPrice,
            totalPriceIsNegotiable,
            "",
            totalPriceIsDisplay
        )
    }
}
