/*
 * Turns a string key into the order-detail result stream for that key, for use as a per-key flow
 * transform. Loading is switched on with a status post before the repository flow starts and
 * cleared when it ends.
 */
package com.welvodor.calvovan.service.order.engineer.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderDetail
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class OrderDetailViewModelListTransform3(
    private val model: ListViewModel,
    private val viewModel: OrderDetailViewModel,
) : suspend (FlowCollector<ApiResult<EngineerOrderDetail>>, String) -> Unit {
    // Loads the order detail and forwards it with layout state and loading tracking
    override suspend fun invoke(
        collector: FlowCollector<ApiResult<EngineerOrderDetail>>,
        it: String,
    ) {
        collector.emitAll(
            with(viewModel) {
                // Inside with, the view model's member extension helpers apply to the repository
                // flow.
                viewModel.repository.getEngineerOrderDetail(it).withLayoutState().withLoading()
            }.onStart(
                OrderDetailViewModelListTransform31(model)
            ).onCompletion(OrderDetailViewModelListTransform32(model))
        )
    }
}
