/*
 * Loads one page of shared products and re-emits it into the collector. How it signals the start
 * depends on whether the request is a refresh. Exceptions from the flow clear loading and end it
 * without rethrowing.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.IPageReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSharedProductListReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedProduct
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart

class ListTransformPage(
    private val listModel: ListViewModel,
    private val model: FenveNiaViewModel
) {

    suspend operator fun invoke(
        collector: FlowCollector<ApiResult<PageInfo<SharedProduct>>>,
        req: IPageReq
    ) {
        // The cast requires req to be a JaSharedProductListReq. Any other IPageReq throws
        // ClassCastException here, before the flow exists, so the catch below never sees that
        // exception.
        collector.emitAll(
            model.repository.getSharedProductList(req as JaSharedProductListReq)
                .onStart {
                    // Only a refresh shows the loading indicator
                    if (!req.isRefresh) {
                        // A non-refresh request leaves the loading flag untouched and only posts
                        // this status.
                        listModel.postStatus(11)
                    } else {
                        listModel.setLoading(true)
                        listModel.postStatus(10)
                    }
                }
                .catch { listModel.setLoading(false) }
        )
    }

}
