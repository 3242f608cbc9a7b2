/*
 * Parcelable medal record, which may carry level data (null by default), with a helper that builds
 * its caption.
 */
package com.welvodor.calvovan.base.bridge.module.medal

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Medal(
    val id: String,
    val iconUrl: String,
    val name: String,
    val activeDate: String,
    val isActive: Boolean,
    val activeCount: Long,
    val isWear: Boolean,
    val isPop: Boolean,
    val conditionDesc: String,
    val level: MedalLevel? = null,
) : Parcelable {

    fun getActiveFormatText(): String {
        // Active medals show activeDate followed by 点亮; otherwise the activation count is shown,
        // e.g. activeCount 12 gives 已有12人点亮.
        return if (this.isActive) {
            this.activeDate + "点亮"
        } else {
            "已有" + this.activeCount + "人点亮"
        }
    }

}
