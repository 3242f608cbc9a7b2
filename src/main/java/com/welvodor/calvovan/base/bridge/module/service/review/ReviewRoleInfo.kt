/*
 * Reviewed party with its total rate and tags; only totalRate and reviewTags must be passed, other
 * fields have defaults.
 */
package com.welvodor.calvovan.base.bridge.module.service.review

data class ReviewRoleInfo(
    val id: String = "",
    val userId: String = "",
    val nickName: String = "",
    val companyId: String = "",
    val companyName: String = "",
    val avatar: String = "",
    val totalRate: String,
    val reviewTags: List<ReviewTag>
)
