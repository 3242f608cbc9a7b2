/*
 * Acts as a start handler for the new-fans page flow, running before any value is emitted, and
 * reports to the shared ListViewModel whether this load is a refresh or a further page.
 */
package com.welvodor.calvovan.message.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.IPageReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.message.NewFansMessageInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector

class NewFansOnStart(private val req: IPageReq, private val listViewModel: ListViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<PageInfo<NewFansMessageInfo>>>) {
        // The branch is fixed by the request given at construction, so each instance describes
        // that one request.
        if (req.isRefresh) {
            listViewModel.setLoading(true)
            listViewModel.postStatus(10)
        } else {
            // Loading is left unchanged for non-refresh requests.
            listViewModel.postStatus(11)
        }
    }
}
