/*
 * Holds a generated order's id together with its display name.
 */
package com.welvodor.calvovan.base.bridge.module.cart

data class GenerateOrder(
    val orderId: String, val orderName: String
)
