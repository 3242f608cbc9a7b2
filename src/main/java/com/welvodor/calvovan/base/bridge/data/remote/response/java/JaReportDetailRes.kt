/*
 * Holds one report's detail. The order, engineer and author data sit in nested objects. Template
 * fields come as a list, and each field carries its own list of content wrappers. Special content
 * text sits in a map keyed by string. Every property is nullable and defaults to null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoSpecialContentText

data class JaReportDetailRes(
    val id: String? = null,
    val goodTypeId: String? = null,
    val goodTypeName: String? = null,
    val orderNumber: String? = null,
    val orderInfoObject: JaReportOrderInfoRes? = null,
    val engineerInfoObject: JaEngineerRes? = null,
    val contentObject: List<TemplateFieldRes>? = null,
    val author: JaAuthorRes? = null,
    val createTime: String? = null,
    val datas: Map<String, DtoSpecialContentText>? = null,
) {
    /**
     * Each template field has a datas list of content wrappers, which is separate from the outer
     * report's datas map.
     */
    data class TemplateFieldRes(
        val id: String? = null,
        val type: String? = null,
        val name: String? = null,
        val description: String? = null,
        val is_must: Boolean? = null,
        val datas: List<JaReportContentWrapperRes>? = null,
    )
}
