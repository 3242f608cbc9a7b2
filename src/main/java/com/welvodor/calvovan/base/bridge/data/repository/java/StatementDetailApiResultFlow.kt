/*
 * Adapts a flow of statement detail pages so each page reaches the collector wrapped in
 * ApiResult.Success. Collection is delegated lazily, so nothing upstream runs until collect is
 * called, and any upstream exception propagates unwrapped.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.statement.StatementDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Statement detail pages as successful API results.
 */
internal class StatementDetailApiResultFlow(private val source: Flow<PageInfo<StatementDetail>>) :
    Flow<ApiResult.Success<PageInfo<StatementDetail>>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PageInfo<StatementDetail>>>) {
        // Each collect call collects the source anew, so every collector gets its own run of the
        // upstream chain.
        source.collect(StatementDetailApiResultCollector(collector))
    }
}
