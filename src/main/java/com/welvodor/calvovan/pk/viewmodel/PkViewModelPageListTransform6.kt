/*
 * Relays paged product results from the upstream flow to a collector, and lets the list view model
 * inspect each result first.
 */
package com.welvodor.calvovan.pk.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.selection.Product
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PkViewModelPageListTransform6(
    private val upstream: Flow<ApiResult<PageInfo<Product>>>,
    private val listViewModel: ListViewModel,
) {
    suspend fun invoke(collector: FlowCollector<PageInfo<Product>>) {
        upstream.collect {
            listViewModel.doPageFail(it)
            // Every result is passed to doPageFail first; a page reaches the collector only if
            // doPageSuccess runs this block.
            listViewModel.doPageSuccess(it){
                collector.emit(it)
            }
        }
    }


}
