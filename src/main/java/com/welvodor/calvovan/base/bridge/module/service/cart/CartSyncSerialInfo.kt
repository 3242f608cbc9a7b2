/*
 * Quantity and string unit price for one serial in serialAmountMap.
 */
package com.welvodor.calvovan.base.bridge.module.service.cart

data class CartSyncSerialInfo(
    val amount: Int,
    val unitPrice: String
)
