/*
 * Request data pairing an old product id with a single SKU entry, its quantity, and a list of part
 * ids with their quantities.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaCartUpdateReq(
    val oldProductId: String,
    val products: ShopCartReq
) {
    data class ShopCartReq(
        val skuId: String,
        val skuNum: Int,
        val parts: List<PartReq>
    )

    data class PartReq(
        val partId: String,
        val partNum: Int
    )
}
