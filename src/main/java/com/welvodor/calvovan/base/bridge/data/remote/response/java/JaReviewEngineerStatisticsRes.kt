/*
 * Summarizes an engineer's reviews with the comment count, overall average and praise rate as
 * strings, plus one comment object and tag statistics, all nullable.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaReviewEngineerStatisticsRes(
    val commentNum: String? = null,
    val hfwCommentVO: JaCommentVORes? = null,
    val overallAverage: String? = null,
    val praiseRate: String? = null,
    val tagStatistics: List<JaTagStatisticRes>? = null
)
