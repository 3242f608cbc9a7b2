/*
 * Turns a flow of JaStatementBillingInfoRes into a flow of StatementBillingInfo by routing the
 * upstream through a StatementBillingInfoMapCollector whenever this flow is collected.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.module.service.statement.StatementBillingInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStatementBillingInfoRes

/** 账单计费信息 Flow 转换 */
class StatementBillingInfoMapFlow(
    private val upstream: Flow<JaStatementBillingInfoRes>
) : Flow<StatementBillingInfo> {

    /**
     * Each collect call collects the upstream again with a new collector, so nothing is shared
     * between collectors.
     */
    override suspend fun collect(collector: FlowCollector<StatementBillingInfo>) {
        upstream.collect(
            StatementBillingInfoMapCollector(collector)
        )
    }
}
