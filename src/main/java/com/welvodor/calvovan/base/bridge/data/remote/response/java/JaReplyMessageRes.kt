/*
 * Describes one reply message with post and comment ids, a nested author and a list of image
 * responses; every field is nullable and defaults to null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaReplyMessageRes(
    val id: String? = null,
    val postId: String? = null,
    val commentId: String? = null,
    val type: String? = null,
    val targetDetail: String? = null,
    val sourceDetail: String? = null,
    val author: JaAuthorRes? = null,
    val title: String? = null,
    val message: String? = null,
    val createTime: String? = null,
    val img: List<JaPostImageRes>? = null,
    val postDelete: Boolean? = null,
    val tips: String? = null,
    val isVideo: String? = null,
)
