/*
 * Holds a quoted item of a post group that can be passed in Android parcels.
 */
package com.welvodor.calvovan.base.bridge.module.post

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, so PostCircle must be parcelable too, and JSON "summary"
 * fills desc.
 */
@Parcelize
data class PostQuote(
    override val fieldId: String,
    val id: String,
    val title: String,
    @SerializedName("summary")
    val desc: String,
    val circleSource: PostCircle?,
    val thumbnailImage: String = ""
) : BasePostGroupItem(fieldId, 3) /* item type: quote */, Parcelable
