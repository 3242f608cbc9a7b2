/*
 * Adapts a downstream collector of ApiResult.Success so each plain value emitted into it reaches
 * that collector wrapped in ApiResult.Success.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal class GetVideoListApiResultCollector<T>(
    private val collector: FlowCollector<ApiResult.Success<T>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) = collector.emit(ApiResult.Success(value))
}
