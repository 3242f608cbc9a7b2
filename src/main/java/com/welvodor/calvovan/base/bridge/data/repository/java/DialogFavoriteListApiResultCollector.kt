/*
 * Wraps each upstream value in ApiResult.Success and passes it straight downstream, so this
 * collector never emits a failure result.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class DialogFavoriteListApiResultCollector<T>(private val collector: FlowCollector<ApiResult.Success<T>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(ApiResult.Success(value))
    }
}
