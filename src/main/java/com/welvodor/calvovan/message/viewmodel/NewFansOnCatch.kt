/*
 * Acts as a catch handler for a flow of paged new-fans results: on any error it turns off the
 * shared ListViewModel's loading flag and emits nothing further.
 */
package com.welvodor.calvovan.message.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.message.NewFansMessageInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector

class NewFansOnCatch(private val listViewModel: ListViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<PageInfo<NewFansMessageInfo>>>, cause: Throwable) {
        listViewModel.setLoading(false)
    }
}
