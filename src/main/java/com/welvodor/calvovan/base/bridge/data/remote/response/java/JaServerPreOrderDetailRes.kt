/*
 * Holds a service pre-order detail response: address, price figures, time options, the order block
 * and prompt texts. Every property is nullable and defaults to null, so readers must handle absent
 * values.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

import com.welvodor.calvovan.base.bridge.data.remote.response.JaExpectTimeRes

/**
 * Most price fields are strings, while discussPrice and showPrice are Int; expectServerList is the
 * only mutable list.
 */
data class JaServerPreOrderDetailRes(
    val id: String? = null,
    val address: JaContactAddressRes? = null,
    val totalActualPrice: String? = null,
    val serverTotalPrice: String? = null,
    val reduceAmount: String? = null,
    val discussPrice: Int? = null,
    val debugServer: JaInstallationTimeRes? = null,
    val faultServer: JaFailureTimeRes? = null,
    val orderServer: JaOrderServerTimeRes? = null,
    val order: JaServerPreOrderGoodsRes? = null,
    val expectServerList: MutableList<JaDeliveryModeRes>? = null,
    val remarkLabelList: List<String>? = null,
    val expectTimePrompt: String? = null,
    val stockTips: String? = null,
    val showPrice: Int? = null
) {
    /**
     * Order block: goods lines, chosen delivery mode, expected time, high-risk info, discounts and
     * remark.
     */
    data class JaServerPreOrderGoodsRes(
        val orderGoodsList: List<JaServerOrderGoodsRes>? = null,
        val expectServer: JaDeliveryModeRes? = null,
        val expectTime: JaExpectTimeRes? = null,
        val highRiskServer: JaHighRiskInfoRes? = null,
        val discountList: List<JaCouponsInfoRes>? = null,
        val remark: String? = null
    )
}
