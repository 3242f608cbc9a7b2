/*
 * Pairs a category-to-count map with one goods detail; Gson fills classifyMap from the
 * catalog2ServiceSum key.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

import com.google.gson.annotations.SerializedName

data class JaServerClassifyExtRes(
    /// 分类
    @SerializedName("catalog2ServiceSum")
    val classifyMap: Map<String, Int>? = null,

    /// 商品详情
    val goodsDetail: JaServerCartDetailRes? = null,
)
