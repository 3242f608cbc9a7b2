/*
 * Cold flow that maps statement page responses to module PageInfo by sending every upstream value
 * through StatementDetailMapCollector with the stored request and repository. Each collect
 * re-collects the source, so over StatementDetailNetworkFlow each collection issues a fresh
 * request.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaStatementDetailReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStatementPageRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.statement.StatementDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Statement page responses mapped to module page info.
 */
internal class StatementDetailMapFlow(
    private val source: Flow<JaStatementPageRes?>,
    private val req: JaStatementDetailReq,
    private val repository: JaStatementRepositoryImpl
) : Flow<PageInfo<StatementDetail>> {

    override suspend fun collect(collector: FlowCollector<PageInfo<StatementDetail>>) {
        // The request is the same one used to fetch the page and is passed so the page mapper can
        // combine it with the response.
        source.collect(StatementDetailMapCollector(collector, req, repository))
    }
}
