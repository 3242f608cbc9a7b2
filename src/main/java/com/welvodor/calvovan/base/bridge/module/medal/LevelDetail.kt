/*
 * Parcelable record of one medal level: its number, icon, name, condition text and active flag.
 */
package com.welvodor.calvovan.base.bridge.module.medal

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LevelDetail(
    val iconUrl: String,
    val isActive: Boolean,
    val name: String,
    val conditionDesc: String,
    val level:Int,
) : Parcelable
