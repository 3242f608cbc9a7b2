/*
 * A Flow that wraps each list emitted by upstream in ApiResult.Success. It never produces a
 * failure value itself: any exception from upstream propagates to the collector's caller instead
 * of becoming an ApiResult.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.OrderTrackTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class JaEngineerOrderRepositoryImplOrderFlowAsApiResultFlowDefault1(
    private val upstream: Flow<List<OrderTrackTime>>,
) : Flow<ApiResult.Success<List<OrderTrackTime>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<List<OrderTrackTime>>>) {
        upstream.collect(JaEngineerOrderRepositoryImplOrderFlowAsApiResultFlowDefault1Collector(collector))
    }
}
