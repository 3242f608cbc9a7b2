/*
 * Clears the ListViewModel's loading flag. pageListTransform calls it from onCompletion, so it
 * runs after normal completion, failure or cancellation. Nothing is emitted to the receiver.
 */
package com.welvodor.calvovan.base.widget.dialog.warehouse

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHousePack
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ApiResult<PageInfo<WareHousePack>>>.pageListCatch(
    model: ListViewModel
) {
    model.setLoading(false)
}
