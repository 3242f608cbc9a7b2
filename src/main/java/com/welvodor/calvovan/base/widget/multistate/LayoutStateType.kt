/*
 * Source-only int annotation that limits a layout state to one of five constants, from content (0)
 * through no network (4).
 */
package com.welvodor.calvovan.base.widget.multistate

import androidx.annotation.IntDef

@IntDef(
    LayoutStateType.STATE_CONTENT,
    LayoutStateType.STATE_LOADING,
    LayoutStateType.STATE_EMPTY,
    LayoutStateType.STATE_ERROR,
    LayoutStateType.STATE_NO_NETWORK,
)
/**
 * Kept only in source, so the checks run while the code is written and the annotation is gone at
 * runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class LayoutStateType {
    companion object {
        const val STATE_CONTENT = 0x00
        const val STATE_LOADING = 0x01
        const val STATE_EMPTY = 0x02
        const val STATE_ERROR = 0x03
        const val STATE_NO_NETWORK = 0x04
    }
}
