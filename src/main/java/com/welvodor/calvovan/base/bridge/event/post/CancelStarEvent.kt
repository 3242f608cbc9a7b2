package com.welvodor.calvovan.base.bridge.event.post

/**
 * 取消关注记录Event
 */
data class CancelStarEvent(
    val userId: String,
)
