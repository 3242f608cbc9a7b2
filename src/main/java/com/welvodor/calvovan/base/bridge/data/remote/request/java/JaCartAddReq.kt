/*
 * Cart add request where shoppingCartList holds a single ShopCartReq, whose parts list pairs each
 * partId with a count.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaCartAddReq constructor(
    val shoppingCartList: ShopCartReq
) {

    data class ShopCartReq constructor(
        val skuId: String,
        val skuNum: Int,
        val parts: List<PartReq>
    )

    data class PartReq constructor(
        val partId: String,
        val partNum: Int
    )
}
