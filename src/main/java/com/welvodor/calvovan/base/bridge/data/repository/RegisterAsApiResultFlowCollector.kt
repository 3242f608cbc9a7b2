/*
 * Adapts a collector of success results to accept raw values, wrapping each one so that one input
 * gives exactly one emission.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal class RegisterAsApiResultFlowCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        return downstream.emit(ApiResult.Success(value))
    }
}
