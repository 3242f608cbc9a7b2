/*
 * Holds one customer order's details from a remote response: the order and contract identifiers,
 * price totals, report links, and nested lists of order flow entries, discount entries and
 * receipts.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * fields. The orderDiscountList property reuses the JaOrderFlowRes type.
 */
data class JaCustomerOrderInfoRes(
    /**
     * 下单时间
     */
    val createTime: String? = null,
    /**
     * 订单编码
     */
    val orderNumber: String? = null,
    /**
     * 合同发起状态
     */
    val contractStatus: Int? = null,
    /**
     * 合同编码
     */
    val contractNumber: String? = null,
    val contractUrl: String? = null,
    /**
     * 合计金额
     */
    val totalActualPrice: String? = null,
    val totalActualPriceNum: Double? = null,
    val serverTotalPrice: String? = null,
    val serverTotalPriceNum: Double? = null,
    val productTotalPrice: String? = null,
    val orderFlowList: List<JaOrderFlowRes>? = null,
    val orderDiscountList: List<JaOrderFlowRes>? = null,
    /**
     * 报告编号
     */
    val reportId: String? = null,
    val reportUrl: String? = null,
    val reportDownloadUrl: String? = null,
    /**
     * 真实报价
     */
    val discussPrice: Int? = null,
    val receiptList: List<JaReceiptRes>? = null
)
