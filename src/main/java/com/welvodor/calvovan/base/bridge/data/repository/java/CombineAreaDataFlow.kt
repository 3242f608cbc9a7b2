/*
 * Turns a flow of area-list and home-area-data pairs into a flow of ApiResult.Success pairs.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.serve.AreaData
import com.welvodor.calvovan.base.bridge.module.serve.HomeAreaData

class CombineAreaDataFlow(val upstream: kotlinx.coroutines.flow.Flow<Pair<List<AreaData>, HomeAreaData>>) :
    kotlinx.coroutines.flow.Flow<ApiResult.Success<Pair<List<AreaData>, HomeAreaData>>> {
    /**
     * Every collect subscribes to the upstream afresh, and each pair reaches the collector in
     * upstream order, wrapped by CombineAreaDataCollector.
     */
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<ApiResult.Success<Pair<List<AreaData>, HomeAreaData>>>) =
        upstream.collect(CombineAreaDataCollector(collector))
}
