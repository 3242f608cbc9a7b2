/*
 * Drains a flow of page results into a collector of plain pages, passing each ApiResult through
 * the list model's page fail and success handlers.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.section.CommonSection
import com.welvodor.calvovan.base.bridge.module.service.statement.StatementInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun statementPageListCollect(
    collector: FlowCollector<PageInfo<CommonSection<StatementInfo>>>,
    apiFlow: Flow<ApiResult<PageInfo<CommonSection<StatementInfo>>>>,
    model: ListViewModel,
) {
    // Suspends until apiFlow completes; both handlers are called for every result, fail first, and
    // only pages the success handler yields are emitted downstream.
    apiFlow.collect { result ->
        with(model) { result.doPageFail() }
        with(model) { result.doPageSuccess {
            collector.emit(it)
        } }
    }
}
