/*
 * Presents a flow of raw statement pages as a flow of mapped page info. Collecting it collects the
 * upstream through a JaStatementListMapCollector that forwards each mapped page.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStatementInfoRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.section.CommonSection
import com.welvodor.calvovan.base.bridge.module.service.statement.StatementInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes

internal class JaStatementListMapFlow(
    private val upstream: Flow<JaPageRes<JaStatementInfoRes>>,
    private val req: JaPageReq,
    private val repository: JaStatementRepositoryImpl
) : Flow<PageInfo<CommonSection<StatementInfo>>> {
    override suspend fun collect(collector: FlowCollector<PageInfo<CommonSection<StatementInfo>>>) {
        // Nothing runs until collect is called, and each collection starts a fresh collection of
        // upstream.
        upstream.collect(
            JaStatementListMapCollector(collector, req, repository)
        )
    }
}
