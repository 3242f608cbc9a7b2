/*
 * Names the Int item-type codes 1 to 4 in a companion object. The annotation is kept only in
 * source.
 */
package com.welvodor.calvovan.base.bridge.module.warehouse

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class WarehouseItemType {
    companion object {
        const val Product = 1
        const val PK = 2
        const val LIST = 3
        const val DOC = 4
    }
}
