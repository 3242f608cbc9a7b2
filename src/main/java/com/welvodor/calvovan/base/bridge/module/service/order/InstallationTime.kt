package com.welvodor.calvovan.base.bridge.module.service.order

/**
 * 预约安装时长
 */
data class InstallationTime(
    val id: String,
    val iconUrl: String,
    val name: String,
    val unitPrice: String,
    val totalPrice: String,
    val selectedAmount: Int,
    val payType: Int? = null
)
