/*
 * Adapts a collector of ApiResult.Success values so it can take plain values: each value passed to
 * emit is wrapped in ApiResult.Success and handed to the delegate.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult

import kotlinx.coroutines.flow.FlowCollector

/** 将 T 包成 ApiResult.Success<T> */
class JaRecentEndUserListSuccessCollector<T>(
    private val collector: FlowCollector<ApiResult.Success<T>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(ApiResult.Success(value))
    }
}
