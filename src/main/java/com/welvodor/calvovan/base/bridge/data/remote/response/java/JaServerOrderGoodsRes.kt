/*
 * Holds one goods line of an order as the server returns it; every field is nullable, so a reply
 * that leaves out any value still builds an instance, and readers must handle null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * Prices come in two forms: actualPrice and actualUnitPrice are strings, while discussPrice and
 * showPrice are integers. type is the only field that defaults to 0 rather than null.
 */
data class JaServerOrderGoodsRes(
    val resourceId: String? = null,
    val resourceName: String? = null,
    val catName: String? = null,
    val actualPrice: String? = null,
    val actualUnitPrice: String? = null,
    val discussPrice: Int? = null,
    val showPrice: Int? = null,
    val num: Int? = null,
    val image: String? = null,
    val imageList: List<String>? = null,
    val videoList: List<JaServerVideoRes>? = null,
    val snCode: String? = null,
    val faultCode: String? = null,
    val faultDesc: String? = null,
    val unit: String? = null,
    val type: Int? = 0,
    val typeName: String? = null,
    val remark: String? = null,
    val stockType: Int? = null,
    val desc: String? = null,
)
