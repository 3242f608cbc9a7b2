/*
 * Request body for a paged service search, built for Gson, which writes serviceClassifyId,
 * secClassifyId and keyword under the JSON keys serviceType, catId and goodName.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

import com.google.gson.annotations.SerializedName

/**
 * type and cartType default to empty strings, but pageNum and pageSize have no default and must
 * always be passed.
 */
data class JaSearchServerSeriesReq(
    /**
     * 服务类型ID
     */
    @SerializedName("serviceType")
    val serviceClassifyId: String? = null,
    /**
     * 二级目录ID
     */
    @SerializedName("catId")
    val secClassifyId: String? = null,

    /**
     * 搜索关键词
     */
    @SerializedName("goodName")
    val keyword: String? = null,

    override val type: String = "",
    override val cartType: String = "",
    override val pageNum: Int,
    override val pageSize: Int
) : IPageReq, IServerTypeReq, ICartTypeReq
