/*
 * Exposes a String flow as a flow of ApiResult.Success values by collecting upstream through the
 * add-post-draft wrapping collector; exceptions thrown upstream propagate unchanged.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将 Flow<T> 映射为 Flow<ApiResult.Success<T>>
 */
internal class AddPostDraftApiResultFlow(
    private val upstream: Flow<String>,
) : Flow<ApiResult.Success<String>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<String>>) {
        upstream.collect(AddPostDraftApiResultCollector(collector))
    }
}
