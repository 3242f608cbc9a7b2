/*
 * Read-only holder for one order status: numeric code, names, description and two flags.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

data class CustomerOrderStatus(
    val status: Int,
    val name: String,
    val isLight: Boolean,
    val isCurStatus: Boolean,
    val statusName: String,
    val statusDes: String
)
