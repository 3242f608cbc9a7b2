/*
 * Wraps each GoodsOrderDetail in ApiResult.Success and forwards it downstream; this collector
 * produces no other ApiResult case.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.cart.GoodsOrderDetail
import kotlinx.coroutines.flow.FlowCollector

class GetOrderDetailApiResultCollector(
    private val downstream: FlowCollector<ApiResult.Success<GoodsOrderDetail>>
) : FlowCollector<GoodsOrderDetail> {
    override suspend fun emit(value: GoodsOrderDetail) {
        downstream.emit(ApiResult.Success(value))
    }
}
