/*
 * Parcelable data holder for one step: id, name, title, des, flowNumber, plus isChecked and
 * isShowCopy flags.
 */
package com.welvodor.calvovan.base.bridge.module.serve

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StepModule(
    val id: String,
    val name:String,
    val title:String,
    val des:String,
    val isChecked:Boolean,
    val flowNumber:String,
    val isShowCopy:Boolean

): Parcelable
