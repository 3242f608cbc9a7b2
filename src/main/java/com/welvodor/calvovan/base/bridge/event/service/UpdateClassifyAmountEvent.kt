package com.welvodor.calvovan.base.bridge.event.service

/**
 * 一级商品分类商品数量变化刷新事件
 */
data class UpdateClassifyAmountEvent(val primaryClassId: String, val totalAmount: Int)
