package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.common.net.request.GetShareIdReq

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Requests a share id and emits it with loading and failure handling attached.
 */
internal class GoodsOrderFlatMapLatest6(
    private val model: GoodsOrderViewModel
) : suspend (FlowCollector<Any?>, GetShareIdReq) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, getShareIdReq: GetShareIdReq) {
        collector.emitAll(
            with(model) {
                // Nothing is emitted here directly. Every value the collector receives comes from
                // the wrapped getShareId flow.
                repository.getShareId(getShareIdReq).withLoadingState().withFailureState()
            }
        )
    }
}
