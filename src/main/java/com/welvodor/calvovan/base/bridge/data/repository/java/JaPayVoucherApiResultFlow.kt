package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** ApiResult.Success 包装 */
class JaPayVoucherApiResultFlow(
    private val upstream: Flow<List<String>>
) : Flow<ApiResult.Success<List<String>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<List<String>>>) {
        // Each upstream list of strings is emitted again, wrapped in ApiResult.Success. Upstream
        // exceptions are not caught.
        upstream.collect { collector.emit(ApiResult.Success(it)) }
    }
}
