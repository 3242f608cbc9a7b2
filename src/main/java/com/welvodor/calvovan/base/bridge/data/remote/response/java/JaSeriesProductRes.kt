package com.welvodor.calvovan.base.bridge.data.remote.response.java

import com.google.gson.annotations.SerializedName

/**
 * Holds one generic page of results for IPageRes, with Gson mapping the JSON key pages onto
 * totalPageNum and keeping total as an extra field.
 */
data class JaSeriesProductRes<T>(
   override val pageNum: Int = 0,
   override val pageSize: Int = 0,
    @SerializedName("pages")
   override val totalPageNum: Int = 0,
   override val isFirstPage: Boolean? =null,
   override val hasNextPage: Boolean? =null,
   override val list: List<T>? =null,
    val total: Int = 0
):IPageRes<T>
