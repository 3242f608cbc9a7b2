package com.welvodor.calvovan.base.bridge.event.post

/**
 * 删除帖子
 */
data class PostDeleteEvent(val id: String)
