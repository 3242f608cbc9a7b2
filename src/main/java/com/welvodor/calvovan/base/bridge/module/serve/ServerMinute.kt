/*
 * Parcelable leaf minute node; provideText appends 分 to value, so "30" displays as "30分".
 */
package com.welvodor.calvovan.base.bridge.module.serve

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServerMinute(
    override val value: String = ""
) : PalmDateEntity(), Parcelable {
    override fun provideText(): String {
        return "$value"+"分"
    }
}
