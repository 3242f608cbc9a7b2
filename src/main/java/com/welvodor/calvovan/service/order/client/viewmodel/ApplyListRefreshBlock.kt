/*
 * Start hook for the apply list that picks which status code to post to the model from the
 * request's isRefresh flag.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.IPageReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedApplyInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class ApplyListRefreshBlock(
    private val req: IPageReq,
    private val model: ListViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<ApiResult<PageInfo<SharedApplyInfo>>>,
    ) {
        // A refresh request turns loading on, posts 10 and returns early. The postStatus(11) line
        // therefore runs only for requests whose isRefresh is false.
        if (req.isRefresh) {
            model.setLoading(true)
            model.postStatus(10)
            return
        }
        model.postStatus(11)
    }
}
