/*
 * Immutable id-value pair, parcelable so it can travel in Android bundles.
 */
package com.welvodor.calvovan.base.bridge.module.selection

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Tag(
    val id: String,
    val value: String,
): Parcelable
