/*
 * Immutable record tying an order number and its review to the customer's ServerRoleInfo.
 */
package com.welvodor.calvovan.base.bridge.module.service.review

import com.welvodor.calvovan.base.bridge.module.service.ServerRoleInfo

data class EngineerReviewDetail(
    val id: String,
    val orderNumber: String,
    val reviewDetail: ReviewDetail,
    val customerInfo: ServerRoleInfo
)
