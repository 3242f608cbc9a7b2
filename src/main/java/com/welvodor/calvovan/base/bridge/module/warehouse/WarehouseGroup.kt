/*
 * Pairs a list of WareHouse entries with a flag named selectLast.
 */
package com.welvodor.calvovan.base.bridge.module.warehouse

data class WarehouseGroup(val list: List<WareHouse>, val selectLast: Boolean)
