/*
 * Holds one message summary row; location and type are codes explained in the notes beside them,
 * and every field defaults to null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaMessageRes(
    val location: Int? = null, // 0留言   1点赞评论  ...
    val type: String? = null,   //0：tips，1：番茄君回复详情，2：官方回复，3：通知
    val num: Long? = null,
    val description: String? = null,
    val title: String? = null, //标题
    val messageTime: String? = null//最新消息时间
)
