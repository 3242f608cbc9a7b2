/*
 * Turns a string key into the order-detail result stream for that key, for use as a per-key flow
 * transform, with the repository flow wrapped by a start hook and a completion hook.
 */
package com.welvodor.calvovan.service.order.engineer.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderDetail
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class OrderDetailViewModelListTransform1(
    private val model: ListViewModel,
    private val viewModel: OrderDetailViewModel,
) : suspend (FlowCollector<ApiResult<EngineerOrderDetail>>, String) -> Unit {
    // Loads the order detail and forwards it with layout state and loading tracking
    override suspend fun invoke(
        collector: FlowCollector<ApiResult<EngineerOrderDetail>>,
        it: String,
    ) {
        // Suspends until the wrapped flow ends, so the completion hook that clears loading runs
        // before this call returns or throws.
        collector.emitAll(
            with(viewModel) {
                // The with block puts the view model in scope so its member extension helpers can
                // wrap the repository flow.
                viewModel.repository.getEngineerOrderDetail(it).withLayoutState().withLoading()
            }.onStart(
                OrderDetailViewModelListTransform11(model)
            ).onCompletion(OrderDetailViewModelListTransform12(model))
        )
    }
}
