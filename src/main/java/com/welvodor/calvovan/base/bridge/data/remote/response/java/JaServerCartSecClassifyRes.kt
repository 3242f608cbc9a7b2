package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * 电商购物车二级分类数据
 */
data class JaServerCartSecClassifyRes(
    val typeId: String? = null,
    val typeName: String? = null,
    val list: List<JaServerCartSeriesRes>? = null
)
