/*
 * Payload for creating a service order, reusing the time and discount types nested in
 * JaUpdateServerPreOrderReq and exposing its service type through IServerTypeReq.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

import com.welvodor.calvovan.base.bridge.data.remote.response.JaExpectTimeRes

/**
 * Only addressId and orderGoodsList must be passed; type defaults to an empty string and every
 * other field defaults to null.
 */
data class JaCreateServerOrderReq(
    /** 服务类型*/
    override val type: String = "",
    /** 	地址Id*/
    val addressId: String,
    val orderServer: JaUpdateServerPreOrderReq.JaTimeReq? = null,
    /** 商品列表*/
    val orderGoodsList: List<JaOrderItemReq>,
    val need: JaRequirementReq? = null,
    /** 	期望时间*/
    val expectTime: JaExpectTimeRes? = null,
    /** 配送方式*/
    val deliveryModeIds: List<String>? = null,
    val expectServerIds: List<String>? = null,
    val highRiskServerIds: List<String>? = null,


    /** 	优惠*/
    val orderDiscount: JaUpdateServerPreOrderReq.JaOrderDiscountReq? = null ,
    val orderReceiptId: String? = null,
    /** 	目标客户*/
    val targetCustom: String? = null,
    /** 	备注*/
    val remark: String? = null,

    ) :IServerTypeReq
