/*
 * Adapts a flow of ServerProductType lists into a flow of ApiResult.Success wrappers; nothing runs
 * until collect is called.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.ServerProductType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProductTypeListApiResultFlow(
    private val upstream: Flow<List<ServerProductType>>
) : Flow<ApiResult.Success<List<ServerProductType>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<List<ServerProductType>>>) {
        // Each upstream list reaches downstream as exactly one Success, and upstream exceptions
        // propagate unchanged because nothing here catches them.
        upstream.collect(ProductTypeListApiResultCollector(collector))
    }
}
