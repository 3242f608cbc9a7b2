package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * 电商购物车详情数据
 */
data class JaServerCartDetailRes(
    val type: Int? = null,
    val goodsList: List<JaServerCartSecClassifyRes>? = null,
    val totalActualPrice: String? = null,
    val discussPrice: Int? = null,
    val goodsTotal: Int? = null,
    val cateMap: Map<String, Int>? = null,
    val resourceIdMap: Map<String, Int>? = null,
    val showPrice: Int? = null
)
