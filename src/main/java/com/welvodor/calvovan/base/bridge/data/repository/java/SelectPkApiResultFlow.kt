/*
 * A cold flow that presents an upstream Flow<String> as ApiResult.Success values. Each collect
 * call collects the upstream once through a new SelectPkApiResultCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 上游数据的 ApiResult.Success 包装。
 */
class SelectPkApiResultFlow(
    private val upstream: Flow<String>,
) : Flow<ApiResult.Success<String>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<String>>) {
        upstream.collect(SelectPkApiResultCollector(collector))
    }
}
