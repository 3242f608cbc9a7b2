package com.welvodor.calvovan.base.bridge.module.service.review

import com.welvodor.calvovan.base.bridge.module.service.ServerRoleInfo

/**
 * 获取询报价评价
 */
data class CustomerReviewDetail(
    val id: String,
    val orderNumber: String,
    val reviewDetail: ReviewDetail,
    //工程师信息
    val engineerInfo: ServerRoleInfo,
)
