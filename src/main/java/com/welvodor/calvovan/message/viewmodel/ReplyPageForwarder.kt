/*
 * Turns a flow of wrapped reply-page results into bare pages by passing each result through the
 * ListViewModel's failure handling, then its success handling, whose callback emits the page.
 */
package com.welvodor.calvovan.message.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.message.ReplyMessageInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReplyPageForwarder (private val source: Flow<ApiResult<PageInfo<ReplyMessageInfo>>>,private val listViewModel: ListViewModel){
    suspend operator fun invoke(collector: FlowCollector<PageInfo<ReplyMessageInfo>>) {
        // collect suspends until the source completes, so pages reach the collector in source
        // order.
        source.collect {
            // Every result goes to both calls; which one acts is decided inside ListViewModel.
            listViewModel.doPageFail(it)
            listViewModel.doPageSuccess(it) { page ->
                collector.emit(page)
            }
        }
    }
}
