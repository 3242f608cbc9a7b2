package com.welvodor.calvovan.user.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Generates the Excel export of an order and emits it with loading and failure handling attached.
 */
internal class GoodsOrderFlatMapLatest5(
    private val model: GoodsOrderViewModel
) : suspend (FlowCollector<Any?>, String) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, orderNo: String) {
        collector.emitAll(
            with(model) {
                // withFailureState wraps the flow that already has loading handling, so swapping
                // the two calls changes how they nest.
                repository.generateExcel(orderNo).withLoadingState().withFailureState()
            }
        )
    }
}
