/*
 * Parcelable hour node nesting ServerMinute entries; provideText appends 点, so value "9" displays
 * as "9点".
 */
package com.welvodor.calvovan.base.bridge.module.serve

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServerHour(
    override val value: String = "",
    val minutes: List<ServerMinute>
) : PalmDateEntity(), Parcelable {
    override fun provideText(): String {
        return value+"点"
    }
}
