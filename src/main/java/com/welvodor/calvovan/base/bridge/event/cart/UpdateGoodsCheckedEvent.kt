package com.welvodor.calvovan.base.bridge.event.cart

/**
 * 刷新商品选中状态
 */
data class UpdateGoodsCheckedEvent(
    //点击场景，取值见 CheckClickScene
    val clickScene: Int,
    //店铺id
    val shopId: String,
    //本次更新的商品ids
    val goodsIds: List<String>,
    //点击前的状态
    val oldChecked: Boolean,
)
