/*
 * Wraps each Product list it receives in ApiResult.Success and re-emits it. This stage produces no
 * failure results, so upstream exceptions simply pass through.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.selection.Product
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将数据包装为 ApiResult.Success 后发射。
 */
class RecommendPkApiResultCollector(
    private val collector: FlowCollector<ApiResult.Success<List<Product>>>,
) : FlowCollector<List<Product>> {
    override suspend fun emit(value: List<Product>) {
        collector.emit(ApiResult.Success(value))
    }
}
