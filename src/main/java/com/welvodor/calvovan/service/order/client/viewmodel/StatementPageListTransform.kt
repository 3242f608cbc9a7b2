/*
 * Wraps the repository's statement-list flow, sectioned by CommonSection, for one page: list
 * status and loading are posted as collection starts, and results pass unchanged to the collector.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.IPageReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.section.CommonSection
import com.welvodor.calvovan.base.bridge.module.service.statement.StatementInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart

internal suspend fun StatementViewModel.statementPageListTransform(
    collector: FlowCollector<ApiResult<PageInfo<CommonSection<StatementInfo>>>>,
    req: IPageReq,
    model: ListViewModel,
) {
    // The cast requires a JaPageReq, else a ClassCastException is thrown; on an upstream error,
    // catch clears loading and completes without emitting.
    repository.getStatementList(req as JaPageReq).onStart {
        // list status 10 when refreshing, 11 when loading more
        if (req.isRefresh) {
            // Loading is set only on refresh, so a load-more leaves the flag unchanged.
            model.setLoading(true)
            model.postStatus(10)
        } else {
            model.postStatus(11)
        }
    }.catch { model.setLoading(false) }.run { collector.emitAll(this) }
}
