/*
 * Turns a flow of ApiResult pages into a flow of plain pages by routing each result through the
 * list view model's failure and success hooks.
 */
package com.welvodor.calvovan.pk.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.selection.Product
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector

class PkPageInfoCollector(
    private val flowCollector: FlowCollector<PageInfo<Product>>,
    private val listViewModel: ListViewModel
) :
    FlowCollector<ApiResult<PageInfo<Product>>> {
    override suspend fun emit(value: ApiResult<PageInfo<Product>>) {
        // Both hooks run for every result, and a page reaches flowCollector only through the
        // success block.
        listViewModel.doPageFail(value)
        listViewModel.doPageSuccess(value) {
            flowCollector.emit(it)
        }
    }
}
