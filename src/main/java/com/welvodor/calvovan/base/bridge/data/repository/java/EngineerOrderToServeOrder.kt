/*
 * Exposes the repository's mapper as a plain function, so it can be passed where an
 * (EngineerOrderData) -> ServeOrder is expected; each call goes to repository.mapper.map.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.module.serve.EngineerOrderData
import com.welvodor.calvovan.base.bridge.module.serve.ServeOrder

/**
 * EngineerOrderData 到 ServeOrder 的映射器。
 */
internal class EngineerOrderToServeOrder(
    private val repository: JaServeHomeRepositoryImpl
) : Function1<EngineerOrderData, ServeOrder> {
    override fun invoke(it: EngineerOrderData): ServeOrder {
        return repository.mapper.map(it)
    }
}
