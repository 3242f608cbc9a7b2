package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.selection.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits only Success values; upstream failures escape collect as exceptions, so the caller handles
 * them.
 */
class ApiResultSuccessFlow(
    private val upstream: Flow<PageInfo<Product>>
) : Flow<ApiResult.Success<PageInfo<Product>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PageInfo<Product>>>) {
        upstream.collect(ApiResultSuccessCollector(collector))
    }
}
