package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.cart.GoodsOrderHeader
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs when the order list request completes, with or without an error, and hides the loading state.
 */
internal class GoodsOrderPageListTransformError(
    private val model: ListViewModel
) : suspend (FlowCollector<ApiResult<PageInfo<GoodsOrderHeader>>>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ApiResult<PageInfo<GoodsOrderHeader>>>, cause: Throwable?) {
        // onCompletion calls this on success (cause is null), on failure and on cancellation. The
        // flag is always cleared, even after a next-page load that never set it.
        model.setLoading(false)
    }
}
