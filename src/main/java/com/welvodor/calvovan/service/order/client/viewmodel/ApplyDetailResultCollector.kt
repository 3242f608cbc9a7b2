/*
 * Turns a stream of ApiResult-wrapped apply pages into plain pages. Each result goes first to the
 * model's doPageFail, then to doPageSuccess together with an ApplyDetailSuccessBlock that forwards
 * the page to downstream.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedApplyInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class ApplyDetailResultCollector(
    private val downstream: FlowCollector<PageInfo<SharedApplyInfo>>,
    private val model: ListViewModel,
) : FlowCollector<ApiResult<PageInfo<SharedApplyInfo>>> {
    override suspend fun emit(value: ApiResult<PageInfo<SharedApplyInfo>>) {
        model.doPageFail(value)
        val success = ApplyDetailSuccessBlock(downstream)
        model.doPageSuccess(value, success::invoke)
    }
}
