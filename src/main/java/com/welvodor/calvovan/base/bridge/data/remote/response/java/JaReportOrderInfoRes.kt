/*
 * Holds the order details nested in a report detail: number, creation time, duration text,
 * company, contact and mobile, all nullable.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaReportOrderInfoRes(
    val orderNumber: String? = null,
    val createTime: String? = null,
    val durationStr: String? = null,
    val companyName: String? = null,
    val contacts: String? = null,
    val mobile: String? = null
)
