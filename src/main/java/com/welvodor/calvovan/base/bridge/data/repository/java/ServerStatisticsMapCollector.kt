/*
 * Converts each engineer statistics response into a ReviewRoleInfo and forwards it downstream, one
 * output per input.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReviewEngineerStatisticsRes
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewRoleInfo
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewTag
import kotlinx.coroutines.flow.FlowCollector

class ServerStatisticsMapCollector(
    private val downstream: FlowCollector<ReviewRoleInfo>
) : FlowCollector<JaReviewEngineerStatisticsRes> {
    override suspend fun emit(value: JaReviewEngineerStatisticsRes) {
        // Nulls fall back to defaults. A tag with name "Good" and a null count gets the label
        // "Good0", and a null tagStatistics list yields no tags.
        downstream.emit(
            ReviewRoleInfo(
                totalRate = value.overallAverage ?: "",
                reviewTags = value.tagStatistics?.map { ReviewTag(it.tagId ?: "", "${it.tagName ?: ""}${it.tagNum ?: 0}") }
                    ?: emptyList(),
            )
        )
    }
}
