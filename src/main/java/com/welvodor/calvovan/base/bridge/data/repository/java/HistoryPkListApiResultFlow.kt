/*
 * Turns a flow of product lists into a flow of ApiResult.Success values. Each collect runs the
 * upstream once and routes every list through HistoryPkListApiResultCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.selection.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HistoryPkListApiResultFlow(
    private val upstream: Flow<List<Product>>
) : Flow<ApiResult.Success<List<Product>>> {

    override suspend fun collect(
        collector: FlowCollector<ApiResult.Success<List<Product>>>
    ) {
        upstream.collect(HistoryPkListApiResultCollector(collector))
    }
}
