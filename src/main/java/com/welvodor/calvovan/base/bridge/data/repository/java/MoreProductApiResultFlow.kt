/*
 * Exposes a page flow as a flow of ApiResult.Success values by collecting upstream through
 * MoreProductApiResultCollector. Only success values are emitted, and upstream exceptions reach
 * the caller of collect unchanged.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.selection.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MoreProductApiResultFlow(
    private val upstream: Flow<PageInfo<Product>>
) : Flow<ApiResult.Success<PageInfo<Product>>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PageInfo<Product>>>) {
        upstream.collect(MoreProductApiResultCollector(collector))
    }
}
