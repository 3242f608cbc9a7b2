/*
 * Serves as the onCompletion handler of the detail-update flow, and clears the list model's
 * loading flag when the flow finishes normally, fails or is cancelled.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector

class ListTransform3Catch(
    private val listModel: ListViewModel
) {

    suspend operator fun invoke(
        collector: FlowCollector<ApiResult<ServerPreOrder>>,
        cause: Throwable?,
    ) {
        // Both the collector and the cause are ignored, so loading is cleared the same way on
        // success and on error.
        listModel.setLoading(false)
    }
}
