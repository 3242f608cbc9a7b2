/*
 * Carries the data for updating a server pre-order: a goods id plus a nested order payload in
 * which every field is nullable and defaults to null, so it can be built with only some fields
 * set.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

import com.welvodor.calvovan.base.bridge.data.remote.response.JaExpectTimeRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerOrderGoodsRes

data class JaUpdateServerPreOrderReq(
    val id: String,//商品id
    val order: JaServerPreOrderGoodsReq,//下单数据
) {

    data class JaServerPreOrderGoodsReq(
        val addressId: String? = null, //	服务地址
        val debugServer: JaTimeReq? = null, //	调试次数
        val faultServer: JaTimeReq? = null, //故障限时
        val orderServer: JaTimeReq? = null, //购买服务
        val orderGoodsList: List<JaServerOrderGoodsRes>? = null,
        val expectTime: JaExpectTimeRes? = null,
        val expectServerIds: List<String>? = null,
        ///高危险服务id
        val highRiskServerIds: List<String>? = null,
        val remark: String? = null,
        val orderDiscount: JaOrderDiscountReq? = null,
        val deliveryModeIds: List<String>? = null,//物流方式
    )

    /**
     * Pairs a service id with a count; the class itself puts no range check on num.
     */
    data class JaTimeReq(
        val id: String,//服务id
        val num: Int,//数量
    )

    /**
     * The optional cost is held as a String, not a number.
     */
    data class JaOrderDiscountReq(
        val id: String,//商品id
        val account: String? = null//费用（非必填）
    )
}
