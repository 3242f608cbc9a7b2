/*
 * Product extension response; Gson fills serialMap from the JSON key cateMap, beside an optional
 * goodsTotal.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

import com.google.gson.annotations.SerializedName

data class JaSharedProductExtRes(
    val goodsTotal: Int? = null,
    @SerializedName("cateMap")
    val serialMap: Map<String, Int?>? = null
)
