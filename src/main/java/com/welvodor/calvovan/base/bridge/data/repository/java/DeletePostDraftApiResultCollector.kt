/*
 * Adapts a downstream collector of ApiResult.Success so that each plain value emitted upstream
 * reaches it wrapped in a Success.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal class DeletePostDraftApiResultCollector<T>(private val collector: FlowCollector<ApiResult.Success<T>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(ApiResult.Success(value))
    }
}
