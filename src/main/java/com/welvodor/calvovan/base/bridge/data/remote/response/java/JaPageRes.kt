/*
 * Holds one page of a paged list response, with its position, size, page count, flags and items,
 * exposed through IPageRes.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

import com.google.gson.annotations.SerializedName

/**
 * The JSON key totalPage fills totalPageNum; missing numbers default to 0, and the flags and list
 * to null.
 */
data class JaPageRes<T>(
    override val pageNum: Int = 0,
    override val pageSize: Int = 0,
    @SerializedName("totalPage")
    override val totalPageNum: Int = 0,
    override val isFirstPage: Boolean? = null,
    override val hasNextPage: Boolean? = null,
    override val list: List<T>? = null
) : IPageRes<T>
