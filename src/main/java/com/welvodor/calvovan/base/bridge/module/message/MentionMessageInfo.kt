/*
 * Immutable record of one mention notification, linking a post and comment to the mentioning
 * author, rich-text content, cover and deletion state.
 */
package com.welvodor.calvovan.base.bridge.module.message

import com.welvodor.calvovan.base.bridge.module.post.PostAuthor
import com.welvodor.calvovan.base.bridge.module.post.RichTextContent

/**
 * Fields are plain values, and nothing here ties isVideo to videoSourceType or isPostDelete to
 * postDeleteTips.
 */
data class MentionMessageInfo(
    val id: String,

    val postId: String,

    val commentId: String,

    val title: String,

    val author: PostAuthor,

    val publishDate: String,

    val mentionContent: RichTextContent,

    val myContent: String,
    /**
     * 帖子封面
     */
    val cover: String,

    /**
     * 是否删除了帖子
     */
    val isPostDelete: Boolean,

    /**
     * 是否删除了帖子的提示
     */
    val postDeleteTips: String,

    val isVideo: Boolean,

    val videoSourceType: Int
)
