package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps every upstream value in [ApiResult.Success] before passing it downstream.
 */
internal class JaInterestedClassifyApiResultCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T>>
) : FlowCollector<T> {
    /**
     * Each value is wrapped one-to-one, so a null value reaches downstream as a Success holding
     * null, never as a failure.
     */
    override suspend fun emit(value: T) {
        downstream.emit(ApiResult.Success(value))
    }
}
