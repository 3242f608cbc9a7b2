/*
 * Holds two nullable prompt strings as a Parcelable value that can travel in Intent extras.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class AcceptanceReminder(
    val dialog1Content: String?,//确认功能再次强制提示语句1
    val dialog2Content: String?,//确认功能再次强制提示语句2
) : Parcelable
