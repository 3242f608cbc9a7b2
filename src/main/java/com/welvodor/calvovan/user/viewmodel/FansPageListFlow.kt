package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.user.FansInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspends until this flow completes, handing each result to FansPageCollector along with [start] and
 * [model].
 */
suspend fun Flow<ApiResult<PageInfo<FansInfo>>>.fansPageListFlow(
    start: FlowCollector<PageInfo<FansInfo>>,
    model: ListViewModel
) {
    this.collect(
        FansPageCollector<Any>(start, model)
    )
}
