/*
 * Models one post hit from a search, with nested Author and Circle types. circle and
 * postStatistics default to empty objects rather than null, so readers can reach their fields
 * without a null check on the holder, while every other top-level field may be null.
 */
package com.welvodor.calvovan.base.bridge.post.entity

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPostStatisticsRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPostSummaryRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaTopicRes

/**
 * 搜索帖子结果（圈子内搜索、全局搜索）
 */
data class CircleSearchPostResultRes(
    val id: String? = null,
    val type: String? = null,
    val title: String? = null,
    val summary: JaPostSummaryRes? = null,
    val topic: JaTopicRes? = null,
    val circle: Circle = Circle(),
    val author: Author? = null,
    val postStatistics: JaPostStatisticsRes = JaPostStatisticsRes(),
    val isHasLike: Boolean? = null,
    val isCircleAdmin: Boolean? = null
) {
    /**
     * Author of the post; every field defaults to null.
     */
    data class Author(
        val userId: String? = null,
        val userName: String? = null,
        val nickName: String? = null,
        val avatar: String? = null,
        val isV: String? = null,
        val isFocus: Boolean? = null
    )

    /**
     * isMember：1 为圈子成员
     */
    data class Circle(
        val id: String? = null,
        val name: String? = null,
        val isMember: Int = 0
    )
}
