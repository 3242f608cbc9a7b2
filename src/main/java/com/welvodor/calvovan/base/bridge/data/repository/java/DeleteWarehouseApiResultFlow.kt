/*
 * A cold flow that wraps each String from the source in ApiResult.Success through
 * DeleteWarehouseApiResultCollector. The source runs only when collect is called.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteWarehouseApiResultFlow(
    private val source: Flow<String>,
) : Flow<ApiResult.Success<String>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<String>>) {
        source.collect(DeleteWarehouseApiResultCollector(collector))
    }
}
