/*
 * Cold flow that re-emits each upstream value as ApiResult.Success by collecting upstream through
 * SharedProductListApiResultCollector. Upstream errors are not turned into a failure result.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SharedProductListApiResultFlow<T : Any> (
    private val upstream: Flow<T>,
): Flow<ApiResult.Success<T>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<T>>) {
        upstream.collect( SharedProductListApiResultCollector(collector) )
    }
}
