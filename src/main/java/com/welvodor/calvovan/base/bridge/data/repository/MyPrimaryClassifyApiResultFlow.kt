/*
 * Flow that exposes a flow of PrimaryClassify lists as ApiResult.Success values by routing each
 * emission through MyPrimaryClassifyApiResultCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MyPrimaryClassifyApiResultFlow(
    private val upstream: Flow<List<PrimaryClassify>>
) : Flow<ApiResult.Success<List<PrimaryClassify>>> {
    override suspend fun collect(
        collector: FlowCollector<ApiResult.Success<List<PrimaryClassify>>>
    ) {
        // Errors from the upstream are not caught here; they are thrown to the caller of collect
        // rather than turned into an ApiResult.
        upstream.collect(MyPrimaryClassifyApiResultCollector(collector))
    }
}
