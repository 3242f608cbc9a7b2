/*
 * Collects a flow of paged product results into a collector of plain pages by routing every
 * ApiResult through a PageListTransformResultCollector that shares the same model.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedProduct
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PageListTransformFlowBlock(
    private val source: Flow<ApiResult<PageInfo<SharedProduct>>>,
    private val model: ListViewModel,
) {
    suspend operator fun invoke(downstream: FlowCollector<PageInfo<SharedProduct>>) {
        // collect suspends until source completes. Each invocation collects source again with a
        // fresh result collector.
        source.collect(PageListTransformResultCollector(downstream, model))
    }
}
