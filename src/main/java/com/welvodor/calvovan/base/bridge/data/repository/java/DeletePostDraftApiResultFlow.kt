/*
 * Exposes an Int flow as a flow of ApiResult.Success values by collecting upstream through the
 * delete-post-draft wrapping collector; upstream exceptions propagate unchanged.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将 Flow<T> 映射为 Flow<ApiResult.Success<T>>
 */
internal class DeletePostDraftApiResultFlow(
    private val upstream: Flow<Int>,
) : Flow<ApiResult.Success<Int>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<Int>>) {
        upstream.collect(DeletePostDraftApiResultCollector(collector))
    }
}
