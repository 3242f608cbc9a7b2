package com.welvodor.calvovan.base.bridge.data.remote.request.java

import com.google.gson.annotations.SerializedName

/**
 * description：配件型号搜索，Bean
 */
data class JaSearchPartsSeriesReq(
    val firstId: String? = null,  // 一级类目ID
    @SerializedName("parentId") val secClassifyId: String? = null,  // 二级类目ID(可选)
    @SerializedName("cateName") val keyword: String? = null,  // 搜索关键字(可选)
    val searchType: String? = null,  // 搜索类型
    override val type: String = "",
    override val cartType: String = "",
    override val pageNum: Int,
    override val pageSize: Int
) : IPageReq, IServerTypeReq, ICartTypeReq
