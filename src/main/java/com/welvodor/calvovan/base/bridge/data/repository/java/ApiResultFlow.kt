package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.order.ServerProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Result-wrapping step of [JaPartsClassifyRepositoryImpl.getMachineProductList]:
 * turns each page into an [ApiResult.Success].
 */
internal class ApiResultFlow(
    private val upstream: Flow<PageInfo<ServerProduct>>
) : Flow<ApiResult.Success<PageInfo<ServerProduct>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PageInfo<ServerProduct>>>) {
        // Each emitted page becomes one success; an upstream exception passes through unchanged
        // rather than becoming an ApiResult.
        upstream.collect(ApiResultCollector(collector))
    }
}
