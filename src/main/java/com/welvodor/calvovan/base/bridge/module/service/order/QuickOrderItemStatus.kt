/*
 * Groups two status constants under an annotation that compiled code drops.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

@Retention(AnnotationRetention.SOURCE)
annotation class QuickOrderItemStatus {
    companion object {
        const val FIXED = 0
        const val OTHER = 1
    }
}
