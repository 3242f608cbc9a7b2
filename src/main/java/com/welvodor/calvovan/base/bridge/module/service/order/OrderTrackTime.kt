package com.welvodor.calvovan.base.bridge.module.service.order

/**
 * 订单轨迹时间点
 * @property name String
 * @property time String
 * @property isDiscuss Boolean
 * @property isDiscount Boolean
 */
data class OrderTrackTime(
    val name: String,
    val time: String,
    var isDiscuss:Boolean = false,
    var isDiscount:Boolean = false
)
