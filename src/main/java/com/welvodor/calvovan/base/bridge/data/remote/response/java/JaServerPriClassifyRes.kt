package com.welvodor.calvovan.base.bridge.data.remote.response.java

import com.google.gson.annotations.SerializedName

/**
 * 服务一级分类
 */
data class JaServerPriClassifyRes(
    val childs: List<JaServerSecClassifyRes>? = null,
    val parentId: String? = null,
    val id: String? = null,
    val level: Int = 0,
    @SerializedName("cateName") val name: String? = null,
    val seq: Int? = null
)
