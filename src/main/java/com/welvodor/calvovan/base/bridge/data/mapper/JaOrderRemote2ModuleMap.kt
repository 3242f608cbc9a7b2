/*
 * Turns one date-grouped order list response into a GoodsOrderHeader that holds the group date and
 * its orders, with every null string replaced by an empty one.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaOrderListRes
import com.welvodor.calvovan.base.bridge.module.cart.GoodsOrder
import com.welvodor.calvovan.base.bridge.module.cart.GoodsOrderHeader

class JaOrderRemote2ModuleMap : Mapper<JaOrderListRes, GoodsOrderHeader> {

    override fun map(input: JaOrderListRes): GoodsOrderHeader {
        // A null orderVoList gives an empty order list rather than null.
        return GoodsOrderHeader(
            input.listGroupDate ?: "",
            input.orderVoList?.map {
                GoodsOrder(
                    it.orderId ?: "", it.title ?: "", it.desc ?: "", it.generationDate ?: ""
                )
            }.orEmpty()
        )
    }
}
