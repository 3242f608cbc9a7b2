/*
 * Holds one customer order's details, keeping each price both as display text and as a nullable
 * number, and derives two display flags: one from the numeric totals and the two hint lists, one
 * from the contract status code.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

/**
 * 客户订单详情
 */
data class CustomerOrderInfo(
    val orderNumber: String,//订单编号
    val contractStatus: Int?,//合同状态
    val contractNumber: String,//合同编号
    val contractUrl: String,//合同预览地址
    val createTime: String,//下单时间
    val totalPrice: String,//商品总价
    val totalPriceNum: Double?,//商品总价
    val totalServerPrice: String,//服务总价
    val totalServerPriceNum: Double?,//服务总价
    val productTotalPrice: String,//商品总价
    val extraTimes: List<OrderTrackTime>,//额度支付提示
    val discountList: List<OrderTrackTime>,//额度折扣提示
    val reportId: String,//合同报告编号
    val reportDownloadUrl: String,//合同报告地址
    val reportUrl: String,
    val isNegotiable: Boolean
) {
    /**
     * 是否展示展开
     */
    val showExpand: Boolean
        get() {
            var count = 0
            // A null or non-positive total counts as absent.
            if (totalPriceNum != null && totalPriceNum > 0) {
                count++
            }
            if (totalServerPriceNum != null && totalServerPriceNum > 0) {
                count++
            }
            if (extraTimes.isNotEmpty()) {
                count++
            }
            if (discountList.isNotEmpty()) {
                count++
            }
            // Only whether any of the four checks passed matters, so the counter never needs to
            // exceed one. For example, totalPriceNum 0.0, a null service total and two empty lists
            // give false.
            return count > 0
        }

    /**
     * 是否展示电子合同
     */
    val showSignContract: Boolean
        get() = contractStatus == 1 || contractStatus == 2
}
