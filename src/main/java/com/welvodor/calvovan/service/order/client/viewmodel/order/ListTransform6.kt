/*
 * Collects a flow of API results through ListTransform6Collector, which updates the list model's
 * state and forwards only successful pre-orders to the given collector.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集接口结果，更新列表状态，并把成功的数据发送给 [collector]。
 */
suspend fun Flow<ApiResult<ServerPreOrder>>.listTransform6(
    collector: FlowCollector<ServerPreOrder>,
    model: ListViewModel
) {
    // Suspends until the upstream flow completes, handling each result in order.
    collect(ListTransform6Collector(collector, model))
}
