/*
 * Fetches one page of the pack list for a ListViewModel: the request is cast to JaPackListReq and
 * logged, then queried through the view model's repository. Each emitted state is mapped by
 * transformPackPage, and errors go to catchPackPageError.
 */
package com.welvodor.calvovan.base.widget.dialog.warehouse

import com.welvodor.calvovan.base.bridge.data.remote.request.java.IPageReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPackListReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaWarehouseRepository
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transform

/**
 * 处理装备包分页数据流并发出状态
 */
internal suspend fun FlowCollector<PageData<BaseItem>>.emitPackList(
    req: IPageReq,
    model: ListViewModel,
    viewModel: WarehousePackViewModel,
) {
    // Any other IPageReq type makes this cast throw before anything is logged.
    val request = req as JaPackListReq
    LogUtils.i("获取装备包列表接口入参：${ResponseFormatter.format(request)}")
    val repository: JaWarehouseRepository = viewModel.repository
    // A null shareId is sent as an empty string; catch sits after transform, so it handles
    // exceptions from the repository flow and transformPackPage, but not from downstream
    // collectors.
    emitAll(
        repository.getPackListFromShare(
            request.userId,
            request.favId,
            request.shareId.orEmpty(),
            request.type,
            request.searchValue,
            request.pageNum,
            request.pageSize
        ).transform { state ->
            transformPackPage(req, model, state)
        }.catch { catchPackPageError(model, it) })
}
