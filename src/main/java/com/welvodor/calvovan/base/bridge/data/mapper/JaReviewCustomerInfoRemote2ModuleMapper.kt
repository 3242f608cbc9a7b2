/*
 * Builds a ReviewRoleInfo from a remote review role info, defaulting nulls to empty and turning
 * each tag statistic into a ReviewTag.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReviewRoleInfoRes
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewRoleInfo
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewTag

/**
 * 客户评价信息
 */
class JaReviewCustomerInfoRemote2ModuleMapper :
    Mapper<JaReviewRoleInfoRes, ReviewRoleInfo> {
    override fun map(input: JaReviewRoleInfoRes): ReviewRoleInfo {
        // avatar is always empty. totalRate is overallAverage as received, or empty.
        return ReviewRoleInfo(
            id = input.id ?: "",
            userId = input.userId ?: "",
            nickName = input.nickName ?: "",
            companyId = input.companyId ?: "",
            companyName = input.companyName ?: "",
            avatar = "",
            totalRate = input.overallAverage ?: "",
            reviewTags = input.tagStatistics?.map {
                // Name and count are joined with no separator: name A with count 3 gives A3; a
                // null count shows as 0 and a null tag id as empty.
                ReviewTag(it.tagId ?: "", "${it.tagName ?: ""}${it.tagNum ?: 0}")
            } ?: emptyList()
        )
    }
}
