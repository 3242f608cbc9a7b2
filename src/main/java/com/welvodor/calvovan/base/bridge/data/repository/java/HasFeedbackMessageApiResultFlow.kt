/*
 * Cold flow stage that lifts a Boolean flow into ApiResult.Success values: each collect subscribes
 * to upstream anew, wrapping the caller's collector in a fresh
 * HasFeedbackMessageApiResultCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HasFeedbackMessageApiResultFlow(
    private val upstream : Flow<Boolean>,
) : Flow<ApiResult.Success<Boolean>>{
    override suspend fun collect(collector : FlowCollector<ApiResult.Success<Boolean>>){
        upstream.collect(HasFeedbackMessageApiResultCollector(collector))
    }

}
