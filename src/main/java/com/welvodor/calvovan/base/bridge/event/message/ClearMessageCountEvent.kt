package com.welvodor.calvovan.base.bridge.event.message

/**
 * @Description    :   清空消息数量事件
 */
data class ClearMessageCountEvent(
    val msgType:String
)
