/*
 * Wraps each string it receives in a success result before emitting it downstream, and produces no
 * failure result here.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult

import kotlinx.coroutines.flow.FlowCollector

internal class PhoneExistsApiResultCollector(
    private val downstream: FlowCollector<ApiResult.Success<String>>
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        downstream.emit(ApiResult.Success(value))
    }
}
