/*
 * Describes a post template with its type, value, selection state and the fields it asks for, each
 * of which may be required.
 */
package com.welvodor.calvovan.base.bridge.module.post

data class PostTemplate(
    val id: String,
    val type: String,
    val value: String,
    val fields: List<Field> = emptyList(),
    val isChecked: Boolean = false
) {
    data class Field(
        val id: String,
        val title: String,
        val description: String,
        val isRequired: Boolean = false,
        val type: String = ""
    )
}
