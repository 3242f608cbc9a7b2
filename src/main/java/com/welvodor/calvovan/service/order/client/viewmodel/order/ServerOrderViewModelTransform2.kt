/*
 * A suspend function object that collects a flow of ApiResult<ServerPreOrder> through a
 * ServerOrderViewModelTransform2Collector, so downstream receives a ServerPreOrder for each
 * success and null for each failure.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ServerOrderViewModelTransform2(
    private val `$this_transform`: Flow<ApiResult<ServerPreOrder>>,
    private val model: ServerOrderViewModel,
) : suspend (FlowCollector<ServerPreOrder?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ServerPreOrder?>) {
        `$this_transform`.collect(ServerOrderViewModelTransform2Collector(collector, model))
    }
}
