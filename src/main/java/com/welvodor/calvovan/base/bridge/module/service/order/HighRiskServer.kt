package com.welvodor.calvovan.base.bridge.module.service.order

/**
 * isSelected defaults to false and is a val, so changing selection needs copy().
 */
data class HighRiskServer(
    val id: String,
    val name: String,
    val desc: String,
    val price: String,
    val isSelected: Boolean = false
)
