package com.welvodor.calvovan.base.bridge.event.message

/**
 * @Description    :   圈子申请消息处理事件
 */

/**
 * @param circleId 圈子ID
 * @param isAgree 是否接受
 */
data class CircleApplyEvent(
    val circleId:String,
    val isAgree:Boolean,
)
