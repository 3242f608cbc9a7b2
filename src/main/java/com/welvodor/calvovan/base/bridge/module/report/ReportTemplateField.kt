/*
 * Report row field, required by default, that passes its id and the constant 4 to
 * BaseReportGroupItem.
 */
package com.welvodor.calvovan.base.bridge.module.report

data class ReportTemplateField(
    val id: String = "",
    val type: String = "",
    val rowTitle: String = "",
    val rowHint: String = "",
    val isRequired: Boolean = true
) : BaseReportGroupItem(id, 4)
