/*
 * Source-only IntDef constants for attribute kinds, so lint checks Int values annotated with
 * AttributeType.
 */
package com.welvodor.calvovan.base.bridge.module

import androidx.annotation.IntDef

@IntDef(AttributeType.JOB, AttributeType.INDUSTRY, AttributeType.COMPANY)
@Retention(AnnotationRetention.SOURCE)
annotation class AttributeType {
    companion object {
        const val JOB = 0
        const val INDUSTRY = 1
        const val COMPANY = 2
    }
}
