/*
 * Carries one page of PostItemEntityRes items with its paging fields, implementing IPageRes so
 * shared paging code can read it.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

import com.google.gson.annotations.SerializedName
import com.welvodor.calvovan.base.bridge.post.net.response.PostItemEntityRes

/**
 * Gson fills pageNum from "pageNum" or "pages" and totalPageNum from "totalPage"; period defaults
 * to an empty string rather than null.
 */
data class JaHotPostPageRes(
    override val pageSize: Int = 0,
    @SerializedName(value = "pageNum", alternate = ["pages"])
    override val pageNum: Int = 0,
    @SerializedName(value = "totalPage")
    override val totalPageNum: Int = 0,
    override val isFirstPage: Boolean? = null,
    override val hasNextPage: Boolean? = null,
    override val list: List<PostItemEntityRes>? = null,
    val period: String = "",
) : IPageRes<PostItemEntityRes>
