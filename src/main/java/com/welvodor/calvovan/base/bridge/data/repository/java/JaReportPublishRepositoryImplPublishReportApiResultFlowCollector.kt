/*
 * Forwards each emitted value to the held collector wrapped in ApiResult.Success; nothing is
 * caught, so upstream exceptions reach callers as exceptions.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class JaReportPublishRepositoryImplPublishReportApiResultFlowCollector<T>(
    private val collector: FlowCollector<ApiResult.Success<T>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(ApiResult.Success(value))
    }
}
