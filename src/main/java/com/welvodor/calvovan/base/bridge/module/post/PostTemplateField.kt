/*
 * Describes one template row and passes its id and 4 to BasePostGroupItem.
 */
package com.welvodor.calvovan.base.bridge.module.post

data class PostTemplateField(
    val id: String = "",
    val type: String = "",
    val rowTitle: String = "",
    val rowHint: String = "",
    val isRequired: Boolean = true,
) : BasePostGroupItem(id, 4)
