/*
 * Lifts the untyped post-publish flow into a flow of ApiResult.Success by routing every upstream
 * value through PublishPostApiResultCollector; failures stay exceptions.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PublishPostApiResultFlow(private val upstream: Flow<Any?>) :
    Flow<ApiResult.Success<Any?>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<Any?>>) {
        upstream.collect(PublishPostApiResultCollector(collector))
    }
}
