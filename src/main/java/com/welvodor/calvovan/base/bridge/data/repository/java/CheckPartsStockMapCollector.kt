/*
 * Sits between the stock-check flow and its consumer: each response goes through the repository's
 * remote-to-module mapper, and the amount is then overwritten with the quantity from the request
 * before the result is passed on.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaProductStockReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaProductStockRes
import com.welvodor.calvovan.base.bridge.module.service.ProductStockInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [JaProductStockRes] to a [ProductStockInfo] carrying the requested quantity.
 */
internal class CheckPartsStockMapCollector(
    private val collector: FlowCollector<ProductStockInfo>,
    private val repository: JaPartsClassifyRepositoryImpl,
    private val req: JaProductStockReq
) : FlowCollector<JaProductStockRes> {
    override suspend fun emit(value: JaProductStockRes) {
        var res: ProductStockInfo = repository.jaProductStockRemote2ModuleMapper.map(value)
        // Whatever amount the mapper produced is discarded, so req.num always wins.
        res = res.copy(amount = req.num)
        collector.emit(res)
    }
}
