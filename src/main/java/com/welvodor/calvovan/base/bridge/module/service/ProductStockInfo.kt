/*
 * Pairs a product id with an amount and a stock amount.
 */
package com.welvodor.calvovan.base.bridge.module.service

data class ProductStockInfo(
        val id: String,
        val amount: Int,
        val stockAmount: Int,
        val isActualProd: Boolean? = null  //true  该商品为实际商品
)
