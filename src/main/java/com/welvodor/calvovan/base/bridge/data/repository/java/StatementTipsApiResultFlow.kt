/*
 * Turns a flow of statement-tips responses into a flow of ApiResult.Success values by collecting
 * upstream through JaStatementTipsCollector, which receives the downstream collector. Each collect
 * runs upstream again.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStatementTipsRes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 对账提示的结果流。
 */
class StatementTipsApiResultFlow(
    private val upstream: Flow<JaStatementTipsRes>,
) : Flow<ApiResult.Success<JaStatementTipsRes>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<JaStatementTipsRes>>) {
        upstream.collect(JaStatementTipsCollector(collector))
    }
}
