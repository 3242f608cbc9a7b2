/*
 * Wraps a WareHousePack with its own itemType and a separate checked flag that defaults to false.
 */
package com.welvodor.calvovan.base.bridge.module.warehouse

data class WarehouseMultiEntity(
    val pack: WareHousePack, val itemType: Int, var isChecked: Boolean = false
)
