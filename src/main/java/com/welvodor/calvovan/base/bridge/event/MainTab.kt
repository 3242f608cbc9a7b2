/*
 * Source-retained IntDef that limits tab Int values to HOME (0) or SELECTION (1) for lint checks.
 */
package com.welvodor.calvovan.base.bridge.event

import androidx.annotation.IntDef

/**
 * @desc 首页Tab标识
 */
@IntDef(
    MainTab.HOME,
    MainTab.SELECTION,
)
@Retention(AnnotationRetention.SOURCE)
annotation class MainTab {
    companion object {
        const val HOME = 0
        const val SELECTION = 1
    }
}
