package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each upstream value downstream wrapped in ApiResult.Success; because T is erased, the
 * unchecked cast performs no check and null passes through.
 */
internal class CloseNewerTaskDialogResultCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T>>,
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        @Suppress("UNCHECKED_CAST")
        downstream.emit(ApiResult.Success(value as T))
    }
}
