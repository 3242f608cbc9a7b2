/*
 * Adapts a collector of ApiResult.Success values into a plain FlowCollector<T>, wrapping each
 * emitted value in ApiResult.Success before passing it downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class JaSelectionRepositoryImplFilterBySecondaryApiResultCollector<T>(
    private val downstream: FlowCollector<
        com.welvodor.calvovan.base.bridge.data.remote.ApiResult.Success<T>,
    >,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(ApiResult.Success(value))
    }
}
