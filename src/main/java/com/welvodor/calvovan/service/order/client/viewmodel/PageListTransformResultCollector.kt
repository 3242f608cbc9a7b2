/*
 * Unwraps ApiResult product pages for a downstream collector. Each result goes first to the
 * model's doPageFail, then to doPageSuccess together with a PageListTransformSuccessBlock that
 * forwards the page to downstream.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedProduct
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class PageListTransformResultCollector(
    private val downstream: FlowCollector<PageInfo<SharedProduct>>,
    private val model: ListViewModel,
) : FlowCollector<ApiResult<PageInfo<SharedProduct>>> {
    override suspend fun emit(value: ApiResult<PageInfo<SharedProduct>>) {
        model.doPageFail(value)
        val success = PageListTransformSuccessBlock(downstream)
        model.doPageSuccess(value, success::invoke)
    }
}
