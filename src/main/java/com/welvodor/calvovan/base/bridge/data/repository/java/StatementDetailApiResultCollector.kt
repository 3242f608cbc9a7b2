package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps every statement detail value in [ApiResult.Success] before passing it downstream.
 */
internal class StatementDetailApiResultCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T>>
) : FlowCollector<T> {

    /**
     * Each upstream value gives exactly one Success downstream. Nothing is filtered here, and
     * errors are never turned into results; they propagate from the source.
     */
    override suspend fun emit(value: T) {
        return downstream.emit(ApiResult.Success(value))
    }
}
