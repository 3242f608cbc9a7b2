/*
 * Adapts a flow of debug save responses so that each value reaches the downstream collector
 * wrapped in ApiResult.Success.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaDebugSaveResp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JaServeRepositoryImplDebugSaveApiResultFlow(val it: Flow<JaDebugSaveResp>) : Flow<ApiResult.Success<JaDebugSaveResp>> {
    public override suspend fun collect(collector: FlowCollector<ApiResult.Success<JaDebugSaveResp>>) {
        // Each downstream collect starts a new collection of the source flow, and exceptions from
        // the source propagate unwrapped.
        it.collect(object : FlowCollector<JaDebugSaveResp> {
            override suspend fun emit(value: JaDebugSaveResp) {
                collector.emit(ApiResult.Success(value))
            }
        })
    }
}
