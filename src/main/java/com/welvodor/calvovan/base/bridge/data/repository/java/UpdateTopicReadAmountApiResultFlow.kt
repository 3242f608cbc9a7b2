/*
 * Lifts the read-amount flow into a flow of ApiResult.Success by routing each upstream value
 * through UpdateTopicReadAmountApiResultCollector; failures stay exceptions.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateTopicReadAmountApiResultFlow(private val upstream: Flow<Long?>) : Flow<ApiResult.Success<Long?>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<Long?>>) {
        upstream.collect(UpdateTopicReadAmountApiResultCollector(collector))
    }
}
