/*
 * Holds one departure suggestion: its title, suggestion text, address and an optional nested
 * province record.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaDepartureSuggestRes(
    val title: String? = null,
    val suggestStr: String? = null,
    val addr: String? = null,
    val addressProvince: JaProvinceRes? = null
)
