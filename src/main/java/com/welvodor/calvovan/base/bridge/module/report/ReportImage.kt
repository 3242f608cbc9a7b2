/*
 * Image report item with file details; its type is fixed to IMAGE, so it always counts as a valid
 * content card.
 */
package com.welvodor.calvovan.base.bridge.module.report

import com.google.gson.annotations.Expose

data class ReportImage(
    @Expose
    override val fieldId: String,
    val id: String,
    val url: String,
    val fileSize: Long,
    val width: Int,
    val height: Int,
    val name: String,
) : BaseReportGroupItem(
    fieldId = fieldId,
    itemType = ReportContentType.IMAGE
)
