/*
 * Product report item whose type is fixed to PRODUCT, so it counts as a content card;
 * SerializedName maps name and thumbnailImage to the JSON keys title and url.
 */
package com.welvodor.calvovan.base.bridge.module.report

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welvodor.calvovan.base.bridge.module.selection.Tag

data class ReportProduct(
    @Expose
    override val fieldId: String,
    @SerializedName("id")
    val id: String = "",
    @SerializedName("title")
    val name: String = "",
    @SerializedName("desc")
    val desc: String = "",
    @Expose
    val tags: List<Tag> = emptyList(),
    @SerializedName("url")
    val thumbnailImage: String = "",
    @Expose
    val isNew: Boolean = false,
) : BaseReportGroupItem(
    fieldId = fieldId,
    itemType = ReportContentType.PRODUCT
)
