/*
 * Exposes the red-dot boolean-pair flow as a flow of ApiResult.Success values. Each collect call
 * collects upstream again and wraps every pair through HasStatementRedDotApiResultCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 对账红点的结果流。
 */
class HasStatementRedDotApiResultFlow(
    private val upstream: Flow<Pair<Boolean, Boolean>>,
) : Flow<ApiResult.Success<Pair<Boolean, Boolean>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<Pair<Boolean, Boolean>>>) {
        upstream.collect(HasStatementRedDotApiResultCollector(collector))
    }
}
