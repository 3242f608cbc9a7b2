package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * 用户订单详情
 */
data class JaCustomerOrderDetailRes(
    val orderNumber: String? = null,
    val refundMobile: String? = null,
    val flowNumber: String? = null,
    val moreFlow: Int? = null,
    val flowFlag: Int? = null,
    val customStatus:Int?=0,
    val transferStatus: Int? = -1,
    val partStatus: Int? = 0,
    val sharePartStatus: Int? = 0,
    val statusName: String? = null,
    val discussPrice: Int?,
    val message: String? = null,
    val isReachSceneMessage: Int? = 0,
    val payType: Int? = 0,
    val type: Int? = 0,
    val statusList: List<JaCustomerOrderStatusRes>? = null,
    val serverInfo: JaCustomerServerInfoRes? = null,
    val orderInfo: JaCustomerOrderInfoRes? = null,
    val engineerInfo: JaEngineerInfoRes? = null,
    val orderReceiptInfo: JaOrderReceiptInfoRes? = null,
    val replenishInfoList: List<JaSupplementServerRes>? = null,
    val extStatus: Int? = null,
    val showPrice: Int? = null,
    val signType: Int? = null,
)
