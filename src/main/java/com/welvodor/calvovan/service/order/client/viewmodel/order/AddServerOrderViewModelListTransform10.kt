/*
 * Collects every API result from the given flow and passes each one, with this collector, the list
 * model, the showFail flag and the failure block, to listTransform10Collector.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ServerPreOrder>.listTransform10(
    transform: Flow<ApiResult<ServerPreOrder>>,
    model: ListViewModel,
    showFail: Boolean,
    failBlock: suspend FlowCollector<ServerPreOrder>.() -> Unit
) {
    transform.collect { listTransform10Collector(this@listTransform10, it, model, showFail, failBlock) }
}
