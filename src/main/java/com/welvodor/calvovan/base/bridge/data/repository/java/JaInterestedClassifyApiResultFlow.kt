/*
 * Adapts a flow of interest classify lists into a flow of ApiResult.Success values, so collectors
 * receive a result wrapper instead of the raw list.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.selection.RootClassify
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of the interested classify list wrapped in [ApiResult.Success].
 */
internal class JaInterestedClassifyApiResultFlow(
    private val upstream: Flow<List<RootClassify?>?>
) : Flow<ApiResult.Success<List<RootClassify?>?>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<List<RootClassify?>?>>) {
        // Each collect call starts a fresh upstream collection; a new wrapping collector forwards
        // every item, and upstream exceptions reach the caller unchanged.
        upstream.collect(JaInterestedClassifyApiResultCollector(collector))
    }
}
