/*
 * A suspend function object that turns a flow of ApiResult<String> into plain strings by
 * collecting it through a ServerOrderViewModelTransform1Collector bound to the view model.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ServerOrderViewModelTransform1(
    private val `$this_transform`: Flow<ApiResult<String>>,
    private val model: ServerOrderViewModel,
) : suspend (FlowCollector<String>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>) {
        `$this_transform`.collect(ServerOrderViewModelTransform1Collector(collector, model))
    }
}
