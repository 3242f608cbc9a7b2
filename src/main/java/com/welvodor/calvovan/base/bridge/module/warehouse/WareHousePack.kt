/*
 * Holds one warehouse pack's metadata, tags and file details. Its name, downloaded size, download
 * status and checked flag are mutable so callers can update them in place.
 */
package com.welvodor.calvovan.base.bridge.module.warehouse

import com.welvodor.calvovan.base.bridge.module.selection.Tag

data class WareHousePack(
    val id: String,
    val warehouseId: String,
    var name: String,
    val desc: String,
    val resourceId: String,
    val pkIds: String,
    val tags: List<Tag>,
    val iconUrl: String,
    val isNew: Boolean = false,
    val fileUrl: String,
    val fileVersion: String,
    val fileSuffix: String,
    val fileSize: Long,
    val fileMd5: String,
    var downloadSize: Long,
    val circleName: String,
    val postCover: String,
    var downloadStatus: Int = 0,
    var isChecked: Boolean = false,
    val itemType: Int
) {
    /**
     * Returns an empty string when circleName is empty; otherwise it returns the name after a
     * fixed prefix, so "Art" becomes "来自 Art".
     */
    fun getFormatCircleName(): String {
        return if (circleName.isEmpty()) "" else "来自 $circleName"
    }
}
