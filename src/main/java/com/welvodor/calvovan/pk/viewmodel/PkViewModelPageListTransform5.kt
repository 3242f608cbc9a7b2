/*
 * Runs a paged product query. The page request is narrowed to the more-product request type and
 * passed to the selection repository's filtered query. Each result is then mapped and
 * error-handled before it is forwarded to the caller's collector.
 */
package com.welvodor.calvovan.pk.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.request.java.IPageReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaMoreProductReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.selection.Product
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class PkViewModelPageListTransform5(
    private val pkViewModel: PkViewModel,
    private val listViewModel: ListViewModel,
) {
    suspend fun invoke(
        collector: FlowCollector<PageInfo<Product>>,
        req: IPageReq
    ) {
        // The cast is unchecked at compile time, so any other IPageReq implementation throws
        // ClassCastException here.
        val jaMoreProductReq = req as JaMoreProductReq
        collector.emitAll(
            pkViewModel.selectionRepository.getMoreProductByFilter(jaMoreProductReq).map(
                pageListTransform5Map(req,listViewModel)
            ).catch(
                pageListTransform5Catch(listViewModel)
            )
        )
    }
}
