/*
 * Runs the same-series product list request and forwards every result it yields to this collector,
 * while start and completion hooks update the list model's status and loading flag around it.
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

/**
 * 请求同系列产品
 */
private suspend fun FlowCollector<ApiResult<PageInfo<Product>>>.pageListTransform3(
    req: IPageReq,
    model: ListViewModel,
    pkViewModel: PkViewModel
) {
    // req must be a JaPkProductListReq; the cast throws ClassCastException for any other IPageReq.
    emitAll(
        pkViewModel.getPkRepository()
            .getProductListSameSerial(req as JaPkProductListReq)
            .onStart {
                // A non-refresh load only posts status 11, while a refresh first turns loading on
                // and then posts status 10.
                if (!req.isRefresh) {
                    model.postStatus(11)
                } else {
                    model.setLoading(true)
                    model.postStatus(10)
                }
            }
            .onCompletion {
                // onCompletion also runs on error or cancellation, so loading is cleared however
                // the request ends.
                model.setLoading(false)
            }
    )
}
