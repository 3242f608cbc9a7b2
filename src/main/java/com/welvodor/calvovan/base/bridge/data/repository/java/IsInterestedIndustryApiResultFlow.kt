/*
 * Cold Flow turning each Boolean from the source into ApiResult.Success; each collect call
 * re-collects the source, and errors pass through unwrapped.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsInterestedIndustryApiResultFlow(
    private val source: Flow<Boolean>
) : Flow<ApiResult.Success<Boolean>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<Boolean>>) {
        source.collect(
            IsInterestedIndustryApiResultCollector(collector)
        )
    }
}
