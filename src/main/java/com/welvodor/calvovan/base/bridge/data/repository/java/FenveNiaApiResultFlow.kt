/*
 * Adapts a flow of PageInfo<SharedProduct> so that, on each collect, every page reaches the caller
 * wrapped as ApiResult.Success by FenveNiaApiResultCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Java 零件库：将上游数据包装为 ApiResult.Success。
 */
private class FenveNiaApiResultFlow(
    private val upstream: Flow<PageInfo<SharedProduct>>
) : Flow<ApiResult.Success<out PageInfo<SharedProduct>>> {
    override suspend fun collect(
        collector: FlowCollector<ApiResult.Success<out PageInfo<SharedProduct>>>
    ) {
        // Collection runs in the caller's coroutine; no buffering or context switch is added here.
        upstream.collect(FenveNiaApiResultCollector(collector))
    }
}
