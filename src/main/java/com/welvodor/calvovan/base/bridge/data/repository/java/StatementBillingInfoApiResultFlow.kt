/*
 * Adapts a flow of StatementBillingInfo into a flow of ApiResult.Success by collecting the
 * upstream through a StatementBillingInfoApiResultCollector whenever this flow is collected.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.statement.StatementBillingInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** 账单计费信息 API 结果 Flow 转换 */
class StatementBillingInfoApiResultFlow(
    private val upstream: Flow<StatementBillingInfo>
) : Flow<ApiResult.Success<StatementBillingInfo>> {

    /**
     * Upstream exceptions are not caught here, so they reach the collector as thrown errors, not
     * as results.
     */
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<StatementBillingInfo>>) {
        upstream.collect(
            StatementBillingInfoApiResultCollector(collector)
        )
    }
}
