/*
 * Parcelable day node nesting a ServerHour list; provideText returns value as is, adding no unit
 * suffix.
 */
package com.welvodor.calvovan.base.bridge.module.serve

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServerDay(
    override val value: String = "",
    val day: String,
    val hours: List<ServerHour>
) : PalmDateEntity(), Parcelable {
    override fun provideText(): String {
        return value
    }
}
