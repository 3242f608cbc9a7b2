/*
 * Adapts a collector of ApiResult.Success values so it can collect a plain Flow of T.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将上游的每个值包装为 ApiResult.Success 后转发给下游
 */
class DeleteFavoriteResultCollector<T>(
    private val collector: FlowCollector<ApiResult.Success<T>>
) : FlowCollector<T> {
    /**
     * Each upstream value yields one wrapped emission.
     */
    override suspend fun emit(value: T) {
        collector.emit(ApiResult.Success(value))
    }
}
