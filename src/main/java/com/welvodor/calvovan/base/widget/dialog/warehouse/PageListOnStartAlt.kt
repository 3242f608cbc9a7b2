/*
 * Runs before page results are collected, with the same branching as pageListOnStart: a
 * non-refresh request posts status 11 and returns. A refresh request sets loading to true and then
 * posts status 10.
 */
package com.welvodor.calvovan.base.widget.dialog.warehouse

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.IPageReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHousePack
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ApiResult<PageInfo<WareHousePack>>>.pageListOnStartAlt(
    req: IPageReq,
    model: ListViewModel
) {
    if (!req.isRefresh) {
        model.postStatus(11)
        return
    }
    model.setLoading(true)
    model.postStatus(10)
}
