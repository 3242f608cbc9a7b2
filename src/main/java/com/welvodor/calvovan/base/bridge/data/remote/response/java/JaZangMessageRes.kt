/*
 * Holds one message record from a remote response, linking a post, comment, author, text and
 * images. Every field defaults to null, so absent keys stay null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaZangMessageRes(
    val id: String? = null,
    val postId: String? = null,
    val commentId: String? = null,
    val type: String? = null,
    val sourceDetail: String? = null,
    val author: JaAuthorRes? = null,
    val title: String? = null,
    val message: String? = null,
    val createTime: String? = null,
    val img: List<JaPostImageRes>? = null,
    val postDelete: Boolean? = null,
    val tips: String? = null,
    val isVideo: String? = null
)
