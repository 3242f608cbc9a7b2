/*
 * Wraps each classify list it receives in ApiResult.Success and emits it to the downstream
 * collector, one output per input.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import kotlinx.coroutines.flow.FlowCollector

internal class OnSiteAllApiResultCollector(
    private val collector: FlowCollector<ApiResult.Success<List<ServerPrimaryClassify>>>,
) : FlowCollector<List<ServerPrimaryClassify>> {

    override suspend fun emit(value: List<ServerPrimaryClassify>) {
        // No error result is built here, so upstream exceptions reach the caller unwrapped.
        val apiResult = ApiResult.Success(value)
        collector.emit(apiResult)
    }
}
