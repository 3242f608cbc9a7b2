/*
 * Turns a flow of pay-voucher responses into a flow of ApiResult.Success values by collecting
 * upstream through PublicStatementPayVoucherApiResultCollector. Upstream exceptions propagate out
 * of collect as they are, because no failure result is built here.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPublicPayVoucherRes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 对对公对账付款凭证查询的结果流。
 */
class PublicStatementPayVoucherApiResultFlow(
    private val upstream: Flow<JaPublicPayVoucherRes>,
) : Flow<ApiResult.Success<JaPublicPayVoucherRes>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<JaPublicPayVoucherRes>>) {
        upstream.collect(PublicStatementPayVoucherApiResultCollector(collector))
    }
}
