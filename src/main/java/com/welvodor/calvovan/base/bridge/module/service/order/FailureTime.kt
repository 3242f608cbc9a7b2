/*
 * Parcelable failure-time entry that can travel in Bundles or Intents; the unit price stays a
 * string.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FailureTime(
    val id: String,
    val iconUrl: String,
    val name: String,
    val unitPrice: String,
    val selectedAmount: Int,
    val payType: Int? = null,
) : Parcelable
