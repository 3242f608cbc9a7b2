package com.welvodor.calvovan.base.bridge.module.service.report

import com.welvodor.calvovan.base.bridge.module.report.BaseReportGroupItem

/**
 * 询报价详情（询报价）
 */
data class ReportDetailInfo(
    //报价单ID
    val id: String,
    val orderInfo: ReportOrderInfo,
    val content: List<BaseReportGroupItem>,
    val publishDate: String,
)
