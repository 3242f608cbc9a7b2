package com.welvodor.calvovan.base.bridge.data.remote.response.java

import com.google.gson.annotations.SerializedName

/**
 * 获取二级分类
 */
data class JaServerSecClassifyRes(
    val parentId: String? = null,
    val id: String? = null,
    val level: Int = 0,
    @SerializedName("cateName")
    val name: String? = null,
    val image: String? = null,
    val seq: Int? = null
)
