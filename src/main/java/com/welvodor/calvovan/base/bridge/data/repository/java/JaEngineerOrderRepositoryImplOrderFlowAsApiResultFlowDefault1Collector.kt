/*
 * A downstream adapter for the ApiResult wrapping flow. Each received list, including an empty
 * one, is emitted once as an ApiResult.Success holding that list, with no filtering.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.OrderTrackTime
import kotlinx.coroutines.flow.FlowCollector

public class JaEngineerOrderRepositoryImplOrderFlowAsApiResultFlowDefault1Collector(
    private val collector: FlowCollector<ApiResult.Success<List<OrderTrackTime>>>,
) : FlowCollector<List<OrderTrackTime>> {
    override suspend fun emit(value: List<OrderTrackTime>) {
        collector.emit(ApiResult.Success(value))
    }
}
