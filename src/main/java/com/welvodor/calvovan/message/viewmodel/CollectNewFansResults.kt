/*
 * Turns the given ApiResult flow into PageInfo values on this collector by handing each result to
 * the list view model's page handlers.
 */
package com.welvodor.calvovan.message.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.message.NewFansMessageInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<PageInfo<NewFansMessageInfo>>.collectNewFansResults(
    flow: Flow<ApiResult<PageInfo<NewFansMessageInfo>>>,
    listViewModel: ListViewModel
) {
    // Each result goes to doPageFail and then to doPageSuccess, which gets this collector's emit,
    // so any PageInfo it passes on reaches downstream.
    flow.collect { result ->
        listViewModel.doPageFail(result)
        listViewModel.doPageSuccess(result, this::emit)
    }
}
