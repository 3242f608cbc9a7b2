package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * 类描述：<p>客户信息</p>
 */
data class JaCustomerInfoRes(
    val userId: String? = null,
    val nickName: String? = null,
    val addr: String? = null,
    val addressProvince: JaProvinceRes? = null,
    val avatar: String? = null,
    val companyName: String? = null,
    val contacts: String? = null,
    val labelList: List<String>? = null,
    val mobile: String? = null,
    val serverTime: String? = null,
    val serverTimeStr: String? = null
)
