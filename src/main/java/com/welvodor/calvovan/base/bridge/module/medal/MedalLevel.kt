/*
 * Parcelable level set of a medal: the reached level number plus every LevelDetail entry.
 */
package com.welvodor.calvovan.base.bridge.module.medal

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MedalLevel(
    val achieveLevel: Int,
    val levelList: List<LevelDetail>
) : Parcelable
