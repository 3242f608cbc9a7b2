/*
 * Holds a service order item's payment type, service time, goods, requirements, remark and
 * high-risk details, including optional high-risk text and extension data.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

/**
 * 服务商品信息
 */
data class ServerOrderItem(
    val payType: Int, //支付类型
    val orderServerTime: OrderServerTime,
    val itemGoodsList: List<ServerOrderGoods>,
    val requirementInfo: RequirementInfo,
    val highRiskInfo: HighRiskInfo,
    val remark: String,
    val highRiskServerStr: String? = null,
    val highRiskServerExt: HighRiskServerExt? = null
) {
    /**
     * Both fields default to null, so readers must handle their absence.
     */
    data class HighRiskServerExt(
        val actualPrice: String? = null,
        val num: Int? = null
    )
}
