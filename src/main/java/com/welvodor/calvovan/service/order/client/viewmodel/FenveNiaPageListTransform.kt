/*
 * Feeds a flow of untyped values into a collector of paged SharedApplyInfo results, by way of a
 * PageListCollector that also holds the list view model.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedApplyInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun fenveNiaPageListTransform(
    source: Flow<Any?>,
    collector: FlowCollector<PageInfo<SharedApplyInfo>>,
    model: ListViewModel
){
    // Suspends until source completes.
    source.collect(PageListCollector(collector, model))
}
