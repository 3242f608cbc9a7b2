package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * 电商购物车三级数据
 */
data class JaServerCartSeriesRes(
    val resourceId: String? = null,
    val resourceName: String? = null,
    val catName: String? = null,
    val actualPrice: String? = null,
    val discussPrice: Int? = null,
    val showPrice: Int? = null,
    val num: Int? = null,
    val image: String? = null,
    val unit: String? = null,
    val intro: String? = null,
    val stockType: Int? = null
)
