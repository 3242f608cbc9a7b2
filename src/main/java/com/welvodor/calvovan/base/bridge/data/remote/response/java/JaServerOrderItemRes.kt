package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * Description: 服务单项
 */
data class JaServerOrderItemRes(
        val type: String? = null,
        val typeName: String? = null,
        val payType: String? = null,
        val faultServer: JaFailureTimeRes? = null,
        val debugServer: JaInstallationTimeRes? = null,
        val orderServer: JaOrderServerTimeRes? = null,
        val orderGoodsList: List<JaServerOrderGoodsRes>? = null,
        val highRiskServerList: List<JaHighRiskRes>? = null,
        val highRiskServerStr: String? = null,
        val highRiskServerExt: JaHighRiskInfoExtRes? = null,
        val need: JaRequirementRes? = null,
        val remark: String? = null)
