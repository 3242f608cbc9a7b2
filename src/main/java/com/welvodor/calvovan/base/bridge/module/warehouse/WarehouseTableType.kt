/*
 * Names the Int table-type codes 0 to 4, with ALL as 0. GOODS, PK, LIST and DOC have the same
 * values as the item-type codes.
 */
package com.welvodor.calvovan.base.bridge.module.warehouse

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class WarehouseTableType {
    companion object {
        const val ALL = 0
        const val GOODS = 1
        const val PK = 2
        const val LIST = 3
        const val DOC = 4
    }
}
