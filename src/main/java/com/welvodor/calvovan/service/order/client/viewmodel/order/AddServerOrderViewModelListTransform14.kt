/*
 * Collects a stream of update results and hands each one to the collector class, which updates the
 * list model and forwards only successful pre-orders downstream.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun AddServerOrderViewModelListTransform14(
    it: Flow<ApiResult<ServerPreOrder>>,
    model: ListViewModel,
    collector: FlowCollector<ServerPreOrder>,
) {
    // Returns only once the source flow completes or throws.
    it.collect(
            AddServerOrderViewModelListTransform14Collector(collector, model),
        )
}
