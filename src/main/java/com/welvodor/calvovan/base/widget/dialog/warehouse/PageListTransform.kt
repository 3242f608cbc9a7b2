/*
 * Fetches one page of warehouse packs from the view model's repository and re-emits the results
 * into this collector. pageListOnStart runs before the first result, and pageListCatch runs after
 * the flow ends.
 */
package com.welvodor.calvovan.base.widget.dialog.warehouse

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.IPageReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPackListReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHousePack
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun FlowCollector<ApiResult<PageInfo<WareHousePack>>>.pageListTransform(
    req: IPageReq,
    model: ListViewModel,
    vm: WarehousePackViewModel
) {
    // req must be a JaPackListReq. Any other IPageReq makes this cast throw ClassCastException
    // before any fetch starts.
    val packReq = req as JaPackListReq
    @Suppress("UNCHECKED_CAST")
    val source = (vm.repository.getPackList(
        packReq.userId,
        packReq.favId,
        packReq.type,
        packReq.searchValue,
        packReq.pageNum,
        packReq.pageSize
    ) as Flow<ApiResult<PageInfo<WareHousePack>>>).onStart {
        pageListOnStart(req, model)
    }.onCompletion {
        pageListCatch(model)
    }

    // Suspends until the page-list flow completes and forwards each ApiResult unchanged.
    emitAll(source)
}
