/*
 * Collects a flow of star page results through a StarPageCollector, so the model sees each result
 * and pages reach start.
 */
package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.user.StarInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun Flow<ApiResult<PageInfo<StarInfo>>>.starPageFlow(
    start: FlowCollector<PageInfo<StarInfo>>,
    model: ListViewModel
) {
    // Suspends until the upstream flow completes or throws.
    this.collect(
        StarPageCollector(start, model)
    )
}
