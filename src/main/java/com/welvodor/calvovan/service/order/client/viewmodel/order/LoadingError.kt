/*
 * Extension on ListViewModel that the pre-order update flow uses as its catch handler; it turns
 * the loading flag off when that flow throws.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ListViewModel.onLoadingError(
    collector: FlowCollector<ApiResult<ServerPreOrder>>,
    e: Throwable,
) {
    setLoading(false)
}
