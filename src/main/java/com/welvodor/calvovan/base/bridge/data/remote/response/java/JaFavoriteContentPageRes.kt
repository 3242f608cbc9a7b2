/*
 * Describes one page of favorite-content results, implementing IPageRes over JaFavoriteContentRes
 * items with a JaFavoriteRes info block.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

import com.google.gson.annotations.SerializedName

data class JaFavoriteContentPageRes(
    override val pageSize: Int = 0,
    @SerializedName(value = "pageNum", alternate = ["pages"])
    override val pageNum: Int = 0,
    @SerializedName("total")
    override val totalPageNum: Int = 0,
    override val isFirstPage: Boolean? = null,
    override val hasNextPage: Boolean? = null,
    override val list: List<JaFavoriteContentRes>? = null,
    val info: JaFavoriteRes = JaFavoriteRes()
) : IPageRes<JaFavoriteContentRes>
