/*
 * Holds one post's details as plain data: ids, template and item kind, title, reward coins,
 * author, topic, content blocks, statistics, and optional video, circle, rich text, attachments
 * and best answer.
 */
package com.welvodor.calvovan.base.bridge.module.post

import com.welvodor.calvovan.base.bridge.post.entity.PostCommentListEntity

/**
 * As a data class, equals and hashCode cover every constructor field, var ones included, so
 * setting isTop or position later changes both.
 */
data class PostDetailInfo(
    val id: String,
    val templateId: String,
    val templateType: String,//提问/讨论 1:提问  2:讨论
    val itemType: Int, //1：普通帖 2：水质检测
    val productName: String?,//水质检测水质名称
    val productTitle: String?,
    val title: String,
    val isSolve: String,
    val wattCoin: Int,//悬赏的瓦力币,-1不显示,0-n 显示
    val wattCoinStr: String,
    val video: PostVideo? = null, // nullable
    val circle: PostCircle? = null, // nullable
    val author: PostAuthor,
    val topic: PostTopic,
    val fullText: String,
    var isRecommend: Boolean,
    var isTop: Boolean,
    val content: List<BasePostGroupItem>,
    val richContent: RichTextContent? = null,//富文本帖子
    val statistics: PostStatistics,
    val publishDate: String,
    val circleAdmin: Boolean? = null, // nullable
    val medalUrl: String,
    var hasDiss: Boolean? = null,
    var position: Int? = -1,
    var attachments: List<AttachmentEntity>? = null, //附件集合
    var bestAnswer: PostCommentListEntity? = null,
)
