/*
 * Unwraps a stream of paged product API results into plain PageInfo values for this collector,
 * handing each result to the list model's fail and success handlers.
 */
package com.welvodor.calvovan.pk.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.selection.Product
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<PageInfo<Product>>.pageListTransform2(
    transform: Flow<ApiResult<PageInfo<Product>>>,
    model: ListViewModel
) {
    transform.collect {
        // Each result goes to the fail handler first and then to the success handler, whose
        // callback emits the unwrapped PageInfo.
        model.doPageFail(it)
        model.doPageSuccess(it) { pageInfo ->
            emit(pageInfo)
        }
    }
}
