/*
 * Error handler for the apply-list flow that only calls setLoading(false) on the model. Nothing is
 * emitted to the collector and the throwable is not rethrown, so the flow it guards ends without a
 * value.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedApplyInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class ApplyListErrorBlock(
    private val model: ListViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<ApiResult<PageInfo<SharedApplyInfo>>>,
        error: Throwable,
    ) {
        model.setLoading(false)
    }
}
