/*
 * Maps a Flow<String> to ApiResult.Success values through CopyToWarehouseApiResultCollector, and
 * upstream errors pass through unwrapped.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** copyToWarehouse数据流的[ApiResult.Success]包装层。*/
internal class CopyToWarehouseApiResultFlow(private val upstream: Flow<String>) : Flow<ApiResult.Success<String>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<String>>) {
        // Every collect runs the upstream anew, and nothing is cached.
        upstream.collect(CopyToWarehouseApiResultCollector(collector))
    }

}
