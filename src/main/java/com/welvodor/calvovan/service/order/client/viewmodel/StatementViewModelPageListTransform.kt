/*
 * Runs the list view model's page-loading side effects for each incoming page request: a refresh
 * turns loading on and posts one status, and any other request posts the next-page status.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.IPageReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.section.CommonSection
import com.welvodor.calvovan.base.bridge.module.service.statement.StatementInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

fun ListViewModel.statementPageFlow(
    pageReqs: Flow<IPageReq>
): Flow<ApiResult<PageInfo<CommonSection<StatementInfo>>>> {
    // transform handles requests one at a time in arrival order, unlike flatMapLatest, so no
    // earlier request is cancelled.
    return pageReqs.transform { loadPage(it) }
}

// Page status 10 marks a refresh, 11 marks loading the next page.
private suspend fun ListViewModel.loadPage(req: IPageReq) {
    if (req.isRefresh) {
        // Loading is switched on only for refreshes, and next-page requests leave it as it was.
        setLoading(true)
        postStatus(10)
    } else postStatus(11)
}
