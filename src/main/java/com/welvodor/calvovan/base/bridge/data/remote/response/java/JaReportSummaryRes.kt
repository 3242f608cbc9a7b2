/*
 * Holds a report summary response; every field is nullable and defaults to null, so any key
 * missing from the payload reads as null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoSpecialContentText

class JaReportSummaryRes(
    val contentTemplate: String? = null,
    val templateId: String? = null,
    val product: JaPostSummaryProductRes? = null,
    val content: String? = null,
    val datas: Map<String, DtoSpecialContentText>? = null,
    val pics: List<JaReportImageRes>? = null
)
