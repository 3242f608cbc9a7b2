/*
 * Adapts a flow of IntroduceComment into a flow of ApiResult.Success, wrapping each value through
 * IntroduceCommentApiResultCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.IntroduceComment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntroduceCommentApiResultFlow(
    private val upstream: Flow<IntroduceComment>) :
    Flow<ApiResult.Success<IntroduceComment>> {

    override suspend fun collect(
        collector: FlowCollector<ApiResult.Success<IntroduceComment>>,
    ) {
        // Upstream is collected again on every collect call, and its exceptions propagate to the
        // caller unchanged.
        upstream.collect(
            IntroduceCommentApiResultCollector(collector)
        )
    }
}
