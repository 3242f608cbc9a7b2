/*
 * Pairs an order number, empty by default and nullable, with an OrderStatusType code.
 */
package com.welvodor.calvovan.base.bridge.event.service

data class CustomerOrderStatusEvent constructor(val orderNumber: String? = "", @OrderStatusType val type: Int)
