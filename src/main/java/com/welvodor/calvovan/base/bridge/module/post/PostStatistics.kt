package com.welvodor.calvovan.base.bridge.module.post

/**
 * @描述:     帖子统计信息
 */
data class PostStatistics(
    val id: String,
    val hasLike: Boolean,//是否有点赞了
    val likeCount: Long,
    val dislikeCount: Long,
    val commentCount: Long,
    val readCount: Long,
    val favCount: Long,
)
