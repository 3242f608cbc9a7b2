package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaOrderUpdateReq

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Renames an order and emits the result with loading and failure handling attached.
 */
internal class GoodsOrderFlatMapLatest4(
    private val model: GoodsOrderViewModel
) : suspend (FlowCollector<Any?>, JaOrderUpdateReq) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, req: JaOrderUpdateReq) {
        collector.emitAll(
            with(model) {
                // The request is passed on unchanged. emitAll suspends here until the repository
                // flow completes or this collection is cancelled.
                repository.modifyOrderName(req).withLoadingState().withFailureState()
            }
        )
    }
}
