package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts an upstream collector of nullable values by wrapping each value in ApiResult.Success and
 * forwarding it; the unchecked cast lets null through unchanged.
 */
internal class CloseInterestedIndustryClassifyDialogResultCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T>>,
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        @Suppress("UNCHECKED_CAST")
        downstream.emit(ApiResult.Success(value as T))
    }
}
