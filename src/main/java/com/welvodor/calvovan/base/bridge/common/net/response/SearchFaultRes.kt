package com.welvodor.calvovan.base.bridge.common.net.response

import com.google.gson.annotations.SerializedName
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageList

/**
 * 描述 找到故障res
 */
data class SearchFaultRes(
    @SerializedName("children")
    val children: JaPageList<SearchFaultItemRes>? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("series")
    val series: String? = null,
    val productModel: String? = null,
    val productNo: String? = null,
    var currentPage: Int = 0
)
