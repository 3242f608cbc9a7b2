/*
 * Gson-parsed ladder price quote; every field defaults to null, so absent JSON keys stay null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

import com.google.gson.annotations.SerializedName

data class JaLadderPriceServerSerialExtRes(
    val goodsTotal: Int? = null,// 产品种类
    val totalActualPrice: String? = null,
    val discussPrice: Int? = null, // 是否议价
    @SerializedName("good2ServiceSum")
    val serialMap: Map<String, LadderSerialExt>? = null // 阶梯系列
) {
    /**
     * One value of the series map, holding a quantity and its quoted price as a string.
     */
    data class LadderSerialExt(
        val num: Int? = null, // 数量
        val actualPrice: String? = null// 实际报价
    )
}
