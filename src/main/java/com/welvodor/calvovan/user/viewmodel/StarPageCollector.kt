/*
 * Passes each page result to the list model's failure and success handlers, forwarding the page
 * from the success callback to the wrapped collector.
 */
package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.user.StarInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector

class StarPageCollector<T>(
    private val collector: FlowCollector<PageInfo<StarInfo>>,
    private val model: ListViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as ApiResult<PageInfo<StarInfo>>
        // Both handlers are called for every result, failure first.
        model.doPageFail(value)
        model.doPageSuccess(value) {
            collector.emit(it)
        }
    }
}
