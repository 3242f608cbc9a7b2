/*
 * Collects API results through a list view model and forwards each successful pre-order to the
 * receiving flow collector.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<ServerPreOrder>.listTransform2(
    transform: Flow<ApiResult<ServerPreOrder>>,
    model: ListViewModel
) {
    // Collection runs until upstream completes, and failures update the model without ending the
    // flow.
    transform.collect(ListTransform2Collector(this, model))
}
