/*
 * Parcelable case entry of type CASE.
 */
package com.welvodor.calvovan.base.bridge.module.solution

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Only constructor properties are parcelled; the constructor restores itemType.
 */
@Parcelize
data class SolutionCase(
    val id: String,
    val iconUrl: String,
    val title: String,
    val desc: String
) : BaseSolutionGroupItem(SolutionContentType.CASE), Parcelable
