/*
 * Wraps each string emitted by upstream in ApiResult.Success through BatchAddPkResultCollector.
 * Failures are not turned into results but propagate out of collect.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BatchAddPkResultFlow(private val upstream: Flow<String>) :
    Flow<ApiResult.Success<String>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<String>>) {
        upstream.collect(BatchAddPkResultCollector(collector))
    }
}
