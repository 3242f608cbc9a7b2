/*
 * Hands each upstream element, cast to ApiResult, to the view model's dealOrderOperate together
 * with the downstream collector.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class OrderOperateViewModelSpecialTransform3Collector(
    private val `$this_safeFlow`: FlowCollector<Any?>,
    private val viewModel: OrderOperateViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not an ApiResult throws here.
        viewModel.dealOrderOperate(value as ApiResult<*>, `$this_safeFlow`)
    }
}
