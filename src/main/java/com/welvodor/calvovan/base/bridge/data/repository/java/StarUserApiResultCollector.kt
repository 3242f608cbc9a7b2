/*
 * Collector adapter that wraps every StarResult it receives in ApiResult.Success and forwards it
 * downstream; it catches nothing, so exceptions propagate unchanged.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.user.StarResult
import kotlinx.coroutines.flow.FlowCollector

internal class StarUserApiResultCollector(
    private val downstream: FlowCollector<ApiResult.Success<StarResult>>
) : FlowCollector<StarResult> {
    override suspend fun emit(value: StarResult) {
        downstream.emit(ApiResult.Success(value))
    }
}
