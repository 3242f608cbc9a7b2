/*
 * Clears the ListViewModel's loading flag and does nothing else. The receiver collector is never
 * emitted to, so calling it adds no values to the flow.
 */
package com.welvodor.calvovan.base.widget.dialog.warehouse

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHousePack
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ApiResult<PageInfo<WareHousePack>>>.pageListCatchAlt(
    model: ListViewModel
) {
    model.setLoading(false)
}
