/*
 * Paged search request within one warehouse, where warehouseId is the only required filter and
 * keyword is written under the JSON key goodName.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

import com.google.gson.annotations.SerializedName

data class JaSearchSharedProductListReq(
    val warehouseId: String,
    val secondId: String? = null,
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
