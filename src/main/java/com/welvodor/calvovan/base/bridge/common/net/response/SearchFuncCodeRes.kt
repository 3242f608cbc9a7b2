package com.welvodor.calvovan.base.bridge.common.net.response

import com.google.gson.annotations.SerializedName
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageList

/**
 * 描述 找到功能码res
 */
data class SearchFuncCodeRes(
    @SerializedName("children")
    val children: JaPageList<SearchFuncCodeItemRes>? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("series")
    val series: String? = null,
    val productModel: String? = null,
    val productNo:String? = null
)
