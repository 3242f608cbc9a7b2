/*
 * Turns a stream of fans-page API results into plain page data. The list view model handles
 * failures, and only successful pages reach the wrapped collector.
 */
package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.user.FansInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector

class FansPageCollector<T>(private val collector: FlowCollector<PageInfo<FansInfo>>,
                           private val listModel: ListViewModel)
    : FlowCollector<ApiResult<PageInfo<FansInfo>>> {
    override suspend fun emit(value: ApiResult<PageInfo<FansInfo>>) {
        with(listModel) {
            value.doPageFail()
            // Only the unwrapped page is passed on; the ApiResult wrapper is dropped.
            value.doPageSuccess {
                collector.emit(it)
            }
        }
    }
}
