/*
 * Bundles one warehouse record with its list of catalog entries, both nullable.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaSharedWarehouseExtRes(val warehouseInfo: JaSharedWarehouseRes? = null, val catalogInfo: List<JaSharedClassifyRes>? = null)
