package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps every statement list value in [ApiResult.Success] before passing it downstream.
 */
internal class StatementListApiResultCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T>>
) : FlowCollector<T> {

    /**
     * Each upstream value gives exactly one Success downstream. Failures are not converted here.
     */
    override suspend fun emit(value: T) {
        return downstream.emit(ApiResult.Success(value))
    }
}
