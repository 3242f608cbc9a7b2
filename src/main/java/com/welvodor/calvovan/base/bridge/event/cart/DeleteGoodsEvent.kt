package com.welvodor.calvovan.base.bridge.event.cart

/**
 * 删除商品
 */
data class DeleteGoodsEvent(
    val goodsId: String,
)
