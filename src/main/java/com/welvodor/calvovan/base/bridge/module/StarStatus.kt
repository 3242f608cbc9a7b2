/*
 * Restricts annotated Int values to the three constants declared in the companion below.
 */
package com.welvodor.calvovan.base.bridge.module

import androidx.annotation.IntDef

/**
 * With SOURCE retention only lint checks this, so runtime values are plain Ints.
 */
@IntDef(StarStatus.NOT_STAR_SOMEBODY, StarStatus.STAR_SOMEBODY, StarStatus.STAR_EACH_OTHER)
@Retention(AnnotationRetention.SOURCE)
annotation class StarStatus {
    companion object {
        const val NOT_STAR_SOMEBODY = 1
        const val STAR_SOMEBODY = 2
        const val STAR_EACH_OTHER = 3
    }
}
