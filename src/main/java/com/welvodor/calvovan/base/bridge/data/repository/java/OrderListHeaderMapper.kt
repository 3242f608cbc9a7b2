/*
 * Adapts the repository's order mapper into a plain function, so the page converter can turn each
 * JaOrderListRes into a GoodsOrderHeader through jaOrderRemote2ModuleMap.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaOrderListRes
import com.welvodor.calvovan.base.bridge.module.cart.GoodsOrderHeader

/**
 *Function: 数据转换
 */
internal class OrderListHeaderMapper(
    private val impl: JaOrderRepositoryImpl
) : (JaOrderListRes) -> GoodsOrderHeader {
    override fun invoke(it: JaOrderListRes): GoodsOrderHeader {
        return impl.jaOrderRemote2ModuleMap.map(it)
    }
}
