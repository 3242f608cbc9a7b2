package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * 类描述：<p>优惠券信息</p>
 */
data class JaCouponsInfoRes(
    val id: String? = null,
    val name: String? = null,
    val type: Int? = null,
    val text: String? = null,
    val defaultText: String? = null,
    val isUse: Int? = null,
    val reduceAmount: String? = null,
    val discussPrice: Int? = null,
    val isDiscount: Int? = null,
    val noDiscountText: String? = null
)
