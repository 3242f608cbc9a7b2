/*
 * Holds one image item of a post group, with its file details and optional segment fields.
 */
package com.welvodor.calvovan.base.bridge.module.post

import com.google.gson.annotations.Expose

data class PostImage(
    @Expose
    override val fieldId: String,
    val id: String,
    val url: String,
    val fileSize: Long,
    val width: Int,
    val height: Int,
    val name: String,
    val segmentUrl: String = "",
    val isSegmentFirst: Boolean = false,
    val isSegmentLast: Boolean = false
) : BasePostGroupItem(fieldId, 1) /* item type: image */ {
    /**
     * Counts as a segment only when segmentUrl is non-empty, so the default empty string means a
     * plain image.
     */
    fun isSegment() = segmentUrl.isNotEmpty()
    /**
     * True only when both flags are set, so one image is the whole segment run.
     */
    fun isSegmentSingle() = isSegmentFirst && isSegmentLast
}
