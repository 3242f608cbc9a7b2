/*
 * Gson-mapped response with goods total, quoted price, discuss price and a per-key count map read
 * from good2ServiceSum.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

import com.google.gson.annotations.SerializedName

data class JaServerSerialExtRes(
    val goodsTotal: Int? = null,
    val totalActualPrice: String? = null,//报价
    val discussPrice: Int? = null,
    @SerializedName("good2ServiceSum")
    val serialMap:Map<String, Int?>? = null
)
