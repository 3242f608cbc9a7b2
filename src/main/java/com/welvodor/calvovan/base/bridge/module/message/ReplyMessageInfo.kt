/*
 * Immutable record of one reply notification, pairing the reply text with the user's own content
 * and the post it concerns.
 */
package com.welvodor.calvovan.base.bridge.module.message

import com.welvodor.calvovan.base.bridge.module.post.PostAuthor

/**
 * As a data class, equality, hashing and copy cover all thirteen properties.
 */
data class ReplyMessageInfo(
    val id: String,
    val postId: String,
    val commentId: String,
    val title: String,
    val author: PostAuthor,
    val publishDate: String,
    /**
     * 回复我的内容
     */
    val replyContent: String,
    /**
     * 我的内容
     */
    val myContent: String,
    val cover: String,
    val isPostDelete: Boolean,
    val postDeleteTips: String,
    val isVideo: Boolean,
    val videoSourceType: Int
)
