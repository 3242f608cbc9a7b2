/*
 * Adapts a flow of statement list pages, each a PageInfo of CommonSection<StatementInfo>, so every
 * page arrives wrapped in ApiResult.Success. Upstream failures propagate as exceptions, never as
 * ApiResult values.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.section.CommonSection
import com.welvodor.calvovan.base.bridge.module.service.statement.StatementInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Statement list pages as successful API results.
 */
internal class StatementListApiResultFlow(
    private val source: Flow<PageInfo<CommonSection<StatementInfo>>>
) : Flow<ApiResult.Success<PageInfo<CommonSection<StatementInfo>>>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PageInfo<CommonSection<StatementInfo>>>>) {
        source.collect(StatementListApiResultCollector(collector))
    }
}
