/*
 * A cold flow that turns each id list from the source into an ApiResult.Success. Nothing runs
 * until collect is called, which then collects the source.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteFromWarehouseApiResultFlow(
    private val source: Flow<List<String>>,
) : Flow<ApiResult.Success<List<String>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<List<String>>>) {
        source.collect(DeleteFromWarehouseApiResultCollector(collector))
    }
}
