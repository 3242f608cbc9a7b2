/*
 * Presents a flow of area lists as a flow of ApiResult.Success values, and upstream exceptions are
 * not turned into results.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.serve.AreaData

class AreaListApiResultFlow(val upstream: kotlinx.coroutines.flow.Flow<List<AreaData>>) :
    kotlinx.coroutines.flow.Flow<ApiResult.Success<List<AreaData>>> {
    /**
     * Each collect call runs the upstream anew through a wrapping collector.
     */
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<ApiResult.Success<List<AreaData>>>) =
        upstream.collect(AreaListApiResultCollector(collector))
}
