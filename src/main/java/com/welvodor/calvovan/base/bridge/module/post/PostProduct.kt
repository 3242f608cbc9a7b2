/*
 * Holds one product item of a post group, read from JSON through Gson annotations.
 */
package com.welvodor.calvovan.base.bridge.module.post

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welvodor.calvovan.base.bridge.module.selection.Tag

/**
 * The JSON key "title" fills name and "url" fills thumbnailImage, so the property names differ
 * from the serialized keys.
 */
data class PostProduct(
    @Expose override val fieldId: String,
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
    val isNew: Boolean = false
) : BasePostGroupItem(fieldId, 2) // item type: product
