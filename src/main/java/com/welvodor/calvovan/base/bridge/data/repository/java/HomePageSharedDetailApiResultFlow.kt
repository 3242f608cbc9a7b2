/*
 * Wraps a Flow<String> so every string it emits reaches the collector as ApiResult.Success; each
 * collect re-collects upstream, and upstream exceptions pass through unwrapped.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomePageSharedDetailApiResultFlow(
    private val upstream: Flow<String>
) : Flow<ApiResult.Success<String>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<String>>) {
        upstream.collect(
            HomePageSharedDetailApiResultCollector(
                downstream = collector
            )
        )
    }
}
