/*
 * Adapts a flow of JaPayeeInfoRes into a flow of ApiResult.Success by collecting the upstream
 * through a PayeeInfoApiResultCollector whenever this flow is collected.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPayeeInfoRes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** 收款账户信息 API 结果 Flow 转换声明 */
class PayeeInfoApiResultFlow(
    private val upstream: Flow<JaPayeeInfoRes>
) : Flow<ApiResult.Success<JaPayeeInfoRes>> {

    /**
     * Upstream exceptions are not caught here, so they reach the collector as thrown errors, not
     * as results.
     */
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<JaPayeeInfoRes>>) {
        upstream.collect(
            PayeeInfoApiResultCollector(collector)
        )
    }
}
