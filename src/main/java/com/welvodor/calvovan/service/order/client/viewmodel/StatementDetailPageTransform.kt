/*
 * Wraps the repository's statement-detail flow for one page: the list model's status and loading
 * flag are set as collection starts, and every result the flow yields is forwarded to the caller's
 * collector.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.IPageReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaStatementDetailReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.statement.StatementDetail
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart

internal suspend fun StatementViewModel.statementDetailPageTransform(
    collector: FlowCollector<ApiResult<PageInfo<StatementDetail>>>,
    req: IPageReq,
    model: ListViewModel,
) {
    // The cast needs a JaStatementDetailReq, or a ClassCastException is thrown before any request;
    // onStart runs when emitAll begins collecting, and an upstream error is swallowed by catch,
    // which clears loading and ends the flow with nothing emitted.
    repository.getStatementDetail(req as JaStatementDetailReq).onStart {
        // list status 10 when refreshing, 11 when loading more
        if (req.isRefresh) {
            model.setLoading(true)
            model.postStatus(10)
        } else {
            model.postStatus(11)
        }
    }.catch { model.setLoading(false) }.run { collector.emitAll(this) }
}
