/*
 * Holds an engineer's profile for display, where the label list may be null when no labels are
 * given.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EngineerInfo(
    val userId: String,
    val avatar: String,
    val nickName: String,
    val jobNumber: String,
    val mobile: String,
    val intro: String,
    val labelList: List<String>? = null,
): Parcelable
