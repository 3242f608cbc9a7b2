/*
 * Wraps each Boolean it receives in ApiResult.Success and forwards it downstream; this stage never
 * produces any other ApiResult, so failures pass through as exceptions.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal class HasFeedbackMessageApiResultCollector(
    private val downstream : FlowCollector<ApiResult.Success<Boolean>>
) : FlowCollector<Boolean>{
    override suspend fun emit(value : Boolean){
        val apiResult = ApiResult.Success(value)
        downstream.emit(apiResult)
    }
}
