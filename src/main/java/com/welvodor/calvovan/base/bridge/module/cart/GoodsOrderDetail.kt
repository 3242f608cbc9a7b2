/*
 * Holds an order's name, made date and id, with the product and part rows in it.
 */
package com.welvodor.calvovan.base.bridge.module.cart

/**
 * Data-class equality here also compares the whole list of nested rows.
 */
data class GoodsOrderDetail(
    val name: String, val madeDate: String, val orderId: String, val list: List<ProductPart>
) {
    /**
     * desc: 订单的产品与配件
     */
    data class ProductPart(
        val classifyName: String, val iconUrl: String, val name: String, val amount: Int
    )
}
