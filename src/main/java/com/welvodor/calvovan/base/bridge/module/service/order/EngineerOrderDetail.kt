/*
 * Groups the data for an engineer's order detail: number, completion duration, status, customer,
 * main service item, supplements and order info.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

import com.welvodor.calvovan.base.bridge.module.service.CustomerInfo

/**
 * supplementList defaults to null, so readers must handle its absence.
 */
data class EngineerOrderDetail (
    val orderNumber: String,
    val completeDuration: String,
    val statusInfo: EngineerOrderStatusInfo,
    val customInfo: CustomerInfo,
    //服务详情信息
    val serverOrderItem: ServerOrderItem,
    val supplementList: List<SupplementServer>? = null,
    val orderInfo: ServerOrderInfo,
)
