/*
 * Describes one page of JaPackRes items through IPageRes, plus warehouse info that defaults to an
 * empty JaWarehouseRes.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

import com.google.gson.annotations.SerializedName

/**
 * Gson fills pageNum from key "pageNum" or "pages" and totalPageNum from "total"; missing keys
 * keep defaults.
 */
data class JaPackPageRes(
    override val pageSize: Int = 0,
    @SerializedName(value = "pageNum", alternate = ["pages"])
    override val pageNum: Int = 0,
    @SerializedName("total")
    override val totalPageNum: Int = 0,
    override val isFirstPage: Boolean? = null,
    override val hasNextPage: Boolean? = null,
    override val list: List<JaPackRes>? = null,
    val info: JaWarehouseRes = JaWarehouseRes()
) : IPageRes<JaPackRes>
