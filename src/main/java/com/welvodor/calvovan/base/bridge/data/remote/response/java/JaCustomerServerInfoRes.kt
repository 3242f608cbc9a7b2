/*
 * Holds one customer service record from a remote response: contact and address details, the
 * expected service time, goods, high-risk entries and requirement data. Every field is nullable
 * and defaults to null, so any of them may be absent.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaCustomerServerInfoRes(
    val contacts: String? = null,
    val mobile: String? = null,
    val addressProvince: JaProvinceRes? = null,
    val addr: String? = null,
    val expectTimeStr: String? = null,
    val expectServer: JaExpectServerRes? = null,
    val type: String? = null,
    val typeName: String? = null,
    val payType: Int? = null,
    val debugServer: JaInstallationTimeRes? = null,
    val faultServer: JaFailureTimeRes? = null,
    val orderServer: JaOrderServerRes? = null,
    val orderGoodsList: List<JaServerOrderGoodsRes>? = null,
    val highRiskServerList: List<JaHighRiskRes>? = null,
    val need: JaRequirementRes? = null,
    val targetCustom: String? = null,
    val remark: String? = null,
    val highRiskServerStr: String? = null,
    val highRiskServerExt: HighRiskServerExt? = null
) {
    /**
     * Pairs a price held as a String with an Int count; both may be null.
     */
    data class HighRiskServerExt(
        val actualPrice: String? = null, val num: Int? = null
    )
}
