/*
 * Groups one supplement record: string identifiers and text, nested time records for the debug,
 * fault and order servers, goods and high-risk lists, and requirement data, every field nullable
 * and defaulting to null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaSupplementServerRes(
    val type: String? = null,
    val replenishId: String? = null,
    val customConfirm: String? = null,
    val debugServer: JaInstallationTimeRes? = null,
    val faultServer: JaFailureTimeRes? = null,
    val orderServer: JaOrderServerTimeRes? = null,
    val orderGoodsList: List<JaServerOrderGoodsRes>? = null,
    val need: JaRequirementRes? = null,
    val highRiskServerList: List<JaHighRiskRes>? = null,
    val highRiskServerStr: String? = null,
    val highRiskServerExt: JaHighRiskInfoExtRes? = null
)
