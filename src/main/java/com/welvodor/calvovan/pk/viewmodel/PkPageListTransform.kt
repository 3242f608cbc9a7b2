/*
 * Emits the same-serial PK product list from the repository into the receiving collector and wraps
 * the request in list loading state: the start posts a status chosen by refresh mode, and
 * completion clears loading.
 */
package com.welvodor.calvovan.pk.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.IPageReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPkProductListReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.selection.Product
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun FlowCollector<ApiResult<PageInfo<Product>>>.pageListTransform(
    iPageReq: IPageReq,
    listViewModel: ListViewModel,
    pkViewModel: PkViewModel
) {
    // Callers must pass a JaPkProductListReq here, because the cast throws a ClassCastException
    // for any other IPageReq.
    this.emitAll(
        pkViewModel.pkRepository.getPkProductListSameSerial(iPageReq as JaPkProductListReq)
            .onStart {
                // Only a refresh shows the loading state; loading more just posts a status
                if (!iPageReq.isRefresh) {
                    listViewModel.postStatus(11)
                } else {
                    listViewModel.setLoading(true)
                    listViewModel.postStatus(10)
                }
            }.onCompletion {
                // onCompletion runs on success, on failure and on cancellation, so loading is
                // cleared even when the fetch ends early.
                listViewModel.setLoading(false)
            })
}
