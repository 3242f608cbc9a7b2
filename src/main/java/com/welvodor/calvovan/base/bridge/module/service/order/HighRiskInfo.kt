package com.welvodor.calvovan.base.bridge.module.service.order

/**
 * riskTotalPrice is stored as given, never computed here from riskUnitPrice and riskAmount.
 */
data class HighRiskInfo(
    val riskList: List<HighRiskServer>,
    val riskContent: String,
    val riskUnitPrice: String,
    val riskTotalPrice: String,
    val riskAmount: Int,
)
