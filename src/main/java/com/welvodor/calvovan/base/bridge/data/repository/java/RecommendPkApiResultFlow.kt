/*
 * A cold flow that presents a Flow<List<Product>> as ApiResult.Success values. Nothing runs until
 * collect is called, and each call collects the upstream through a fresh
 * RecommendPkApiResultCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.selection.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 上游数据的 ApiResult.Success 包装。
 */
class RecommendPkApiResultFlow(
    private val upstream: Flow<List<Product>>,
) : Flow<ApiResult.Success<List<Product>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<List<Product>>>) {
        upstream.collect(RecommendPkApiResultCollector(collector))
    }
}
