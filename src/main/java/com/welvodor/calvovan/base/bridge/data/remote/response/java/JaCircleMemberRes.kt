/*
 * Holds one page of circle member results, with the paging fields IPageRes requires plus a
 * separate total count.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

import com.google.gson.annotations.SerializedName

/**
 * Gson fills totalPageNum from the JSON key totalPage; total stays mutable.
 */
data class JaCircleMemberRes<T>(
    override val pageNum: Int = 0,
    override val pageSize: Int = 0,
    @SerializedName("totalPage")
    override val totalPageNum: Int = 0,
    override val isFirstPage: Boolean? = null,
    override val hasNextPage: Boolean? = null,
    override val list: List<T>? = null,
    var total: Int = 0
) : IPageRes<T>
