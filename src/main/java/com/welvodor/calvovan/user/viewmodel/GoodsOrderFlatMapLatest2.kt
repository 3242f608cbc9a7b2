package com.welvodor.calvovan.user.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Loads the detail of an order and emits it with loading and failure handling attached.
 */
internal class GoodsOrderFlatMapLatest2(
    private val model: GoodsOrderViewModel
) : suspend (FlowCollector<Any?>, String) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, orderNo: String) {
        collector.emitAll(
            with(model) {
                // with(model) makes the view model the receiver, so its repository and both state
                // wrappers resolve against it.
                repository.getOrderDetail(orderNo).withLoadingState().withFailureState()
            }
        )
    }
}
