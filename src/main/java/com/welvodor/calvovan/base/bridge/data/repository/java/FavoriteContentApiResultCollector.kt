/*
 * Wraps each upstream value in ApiResult.Success before emitting it downstream. It never emits a
 * failure and does not catch exceptions.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class FavoriteContentApiResultCollector<T>(private val collector: FlowCollector<ApiResult.Success<T>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(ApiResult.Success(value))
    }
}
