/*
 * Pairs a video's thumbnail URL with its URL so it can be parcelled.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServerVideo(
    val thumbnailUrl: String, val url: String
) : Parcelable
