package com.welvodor.calvovan.service.order.engineer.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderDetail
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector

// Runs before the detail flow starts; the collector itself is not used.
internal suspend fun ListViewModel.loadOrderDetails(collector: FlowCollector<ApiResult<EngineerOrderDetail>>) {
        // Sets the loading flag first, then posts status 10; both finish before this function
        // returns.
        setLoading(true)
        postStatus(10)
    return
}
