/*
 * Streams one page of the order list from the repository into the given collector and wraps it in
 * two list-state hooks: the fetch hook runs before the first result is emitted, and the error hook
 * runs once the flow ends.
 */
package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.IPageReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.cart.GoodsOrderHeader
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Loads one page of the order list and emits it, updating the list state on start and completion.
 */
internal class GoodsOrderPageListTransform(
    private val listModel: ListViewModel,
    private val model: GoodsOrderViewModel
) : suspend (FlowCollector<ApiResult<PageInfo<GoodsOrderHeader>>>, IPageReq) -> Unit {

    /**
     * The request must really be a JaPageReq, because any other IPageReq makes the cast throw
     * before the flow is built.
     */
    override suspend fun invoke(collector: FlowCollector<ApiResult<PageInfo<GoodsOrderHeader>>>, req: IPageReq) {
        // onCompletion runs on a normal end, a failure or a cancellation, so the loading flag set
        // by the fetch hook is cleared in every case.
        collector.emitAll(
            model.repository.getOrderList(req as JaPageReq)
                .onStart(GoodsOrderPageListTransformFetch(req, listModel))
                .onCompletion(GoodsOrderPageListTransformError(listModel))
        )
    }
}
