/*
 * Lint-checked Int values marking whether a failure service item is expanded or collapsed.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

import androidx.annotation.IntDef

@IntDef(FailureServiceItemStatus.EXPAND, FailureServiceItemStatus.COLLAPSE)
@Retention(AnnotationRetention.SOURCE)
annotation class FailureServiceItemStatus {
    companion object {
        const val EXPAND = 0
        const val COLLAPSE = 1
    }
}
