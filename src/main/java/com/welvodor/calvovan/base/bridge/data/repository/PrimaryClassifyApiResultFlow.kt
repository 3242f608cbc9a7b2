/*
 * Turns a flow of RootClassify lists into a flow of ApiResult.Success values by collecting the
 * upstream through PrimaryClassifyApiResultCollector on each collect call. Exceptions thrown
 * upstream pass through unwrapped.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.selection.RootClassify

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PrimaryClassifyApiResultFlow(
    private val upstream: Flow<List<RootClassify>>
) : Flow<ApiResult.Success<List<RootClassify>>> {
    override suspend fun collect(
        collector: FlowCollector<ApiResult.Success<List<RootClassify>>>
    ) {
        upstream.collect(PrimaryClassifyApiResultCollector(collector))
    }
}
