/*
 * A search keyword whose Int source code, checked against the SearchKeySource constants, decides
 * product matching and scan support.
 */
package com.welvodor.calvovan.base.bridge.module

/**
 * 搜素的 key
 */
data class SearchKey(val id: String, val keyName: String, @SearchKeySource val searchKeySource: Int) {
    /**
     * True for PRODUCT, SN_CODE and MATERIAL_CODE; SERIAL gives false.
     */
    fun isMatchProduct():Boolean = SearchKeySource.isMatchProduct(searchKeySource)

    /**
     * Only SN_CODE allows scanning, so MATERIAL_CODE matches products but cannot scan.
     */
    fun isSupportScan():Boolean = searchKeySource ==SearchKeySource.SN_CODE
}
