package com.welvodor.calvovan.base.bridge.event.cart

/**
 * 修改商品数量
 */
data class UpdateGoodsAmountEvent(
    val productId: String,
    val amount: Int,
)
