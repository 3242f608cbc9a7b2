/*
 * Report template data in which only value is required; id, type, field list and checked flag fall
 * back to defaults.
 */
package com.welvodor.calvovan.base.bridge.module.report

data class ReportTemplate(
    val id: String = "0",
    val type: String = "",
    val value: String,
    val fields: List<Field> = emptyList(),
    val isChecked: Boolean = false
) {
    /**
     * Each field entry defaults to not required, with an empty type.
     */
    data class Field(
        val id: String,
        val title: String,
        val description: String,
        val isRequired: Boolean = false,
        val type: String = ""
    )
}
