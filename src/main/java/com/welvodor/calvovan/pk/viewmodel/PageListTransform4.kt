/*
 * Works like pageListTransform2: each paged product result goes to the list model's fail handler
 * and then its success handler, whose callback emits the PageInfo downstream.
 */
package com.welvodor.calvovan.pk.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.selection.Product
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<PageInfo<Product>>.pageListTransform4(
    source: Flow<ApiResult<PageInfo<Product>>>,
    model: ListViewModel
) {
    source.collect {
        model.doPageFail(it)
        model.doPageSuccess(it) { pageInfo ->
            emit(pageInfo)
        }
    }
}
