/*
 * Suspends while it collects the source flow, sending each ApiResult through a
 * ServerOrderCollector that updates the view model and emits successful pre-orders into this
 * collector.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ServerPreOrder>.transformServerOrders(
    source: Flow<ApiResult<ServerPreOrder>>,
    model: ListViewModel,
) {
    source.collect(ServerOrderCollector(this, model))
}
