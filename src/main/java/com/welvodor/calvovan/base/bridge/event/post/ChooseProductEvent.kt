package com.welvodor.calvovan.base.bridge.event.post

/**
 * 商品标记、选中
 */
data class ChooseProductEvent(
    val serialId: String,
    val count: Long
)
