/*
 * Read-only data carrier that groups contact, address, payment type, goods list, expected and
 * fault times, high-risk entries, requirement details and remarks, mostly through nested value
 * types; only the two high-risk server fields may be null.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

import com.welvodor.calvovan.base.bridge.module.service.address.ProvinceInfo

data class CustomerServerInfo(
    val payType: Int,
    val contact: String,
    val mobile: String,
    val addr: String,
    val expectTimeStr: String,
    val itemGoodsList: List<ServerOrderGoods>,
    val provinceInfo: ProvinceInfo,
    val expectInfo: ExpectInfo,
    val highRiskList: List<HighRiskServer>,
    val highRiskStr: String,
    val installationTime: InstallationTime,
    val faultTime: FailureTime,
    val orderServer: OrderServer,
    val requirementInfo: RequirementInfo,
    val targetCustomer: String,
    val remark: String,
    val highRiskServerStr: String?,
    val highRiskServerExt: HighRiskServerExt?
) {
    /**
     * Both fields default to null, so an instance can be built with either, both or neither value
     * supplied.
     */
    data class HighRiskServerExt(
        val actualPrice: String? = null,
        val num: Int? = null,
    )
}
