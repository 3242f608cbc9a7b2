/*
 * Adapts a flow of InterestedCombineData into a flow of ApiResult.Success values, so collectors
 * receive a result wrapper instead of the raw data.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.InterestedCombineData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of the interested industry data wrapped in [ApiResult.Success].
 */
internal class JaInterestedIndustryApiResultFlow(
    private val upstream: Flow<InterestedCombineData>
) : Flow<ApiResult.Success<InterestedCombineData>> {


    override suspend fun collect(collector: FlowCollector<ApiResult.Success<InterestedCombineData>>) {
        // Each collect call starts a fresh upstream collection; a new wrapping collector forwards
        // every item, and upstream exceptions reach the caller unchanged.
        upstream.collect(JaInterestedIndustryApiResultCollector(collector))
    }
}
