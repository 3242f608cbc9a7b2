package com.welvodor.calvovan.user.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Loads the detail of a shared order and emits it with loading and failure handling attached.
 */
internal class GoodsOrderFlatMapLatest3(
    private val model: GoodsOrderViewModel
) : suspend (FlowCollector<Any?>, String) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, shareId: String) {
        collector.emitAll(
            with(model) {
                // Same chain as the order detail, keyed by share id. The loading wrapper is
                // applied first, and the failure wrapper goes around it.
                repository.getOrderSharedDetail(shareId).withLoadingState().withFailureState()
            }
        )
    }
}
