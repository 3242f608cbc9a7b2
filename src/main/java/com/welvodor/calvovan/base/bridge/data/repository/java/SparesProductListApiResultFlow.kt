/*
 * Adapts a flow of ServerProduct pages into a flow of ApiResult.Success wrappers, doing nothing
 * until collect is called.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.order.ServerProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SparesProductListApiResultFlow(
    private val upstream: Flow<PageInfo<ServerProduct>>
) : Flow<ApiResult.Success<PageInfo<ServerProduct>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PageInfo<ServerProduct>>>) {
        // Each upstream PageInfo becomes exactly one Success emission, and upstream exceptions
        // pass through uncaught.
        upstream.collect(SparesProductListApiResultCollector(collector))
    }
}
