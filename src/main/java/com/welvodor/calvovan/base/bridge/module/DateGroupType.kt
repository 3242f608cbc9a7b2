/*
 * Source-only IntDef marking two grouping kinds, DATE 0 and ITEM 1, for lint-checked Ints.
 */
package com.welvodor.calvovan.base.bridge.module

import androidx.annotation.IntDef

@IntDef(DateGroupType.DATE, DateGroupType.ITEM)
@Retention(AnnotationRetention.SOURCE)
annotation class DateGroupType {
    companion object {
        const val DATE = 0
        const val ITEM = 1
    }
}
