/*
 * Fetches reply-message pages from the MessageViewModel's repository and forwards them into the
 * collector, using the same start and error steps as the new-fans handlers.
 */
package com.welvodor.calvovan.message.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.IPageReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.message.ReplyMessageInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart

class ReplyPageTransform (private val listViewModel: ListViewModel, private val messageViewModel: MessageViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<PageInfo<ReplyMessageInfo>>>,req:IPageReq) {
        // The cast needs the request to be a JaPageReq; any other IPageReq throws
        // ClassCastException before the flow is built.
        collector.emitAll(messageViewModel.getRepository().getReplyMessageList(req as JaPageReq)
            .onStart {
                if (req.isRefresh) {
                    listViewModel.setLoading(true)
                    listViewModel.postStatus(10)
                } else {
                    listViewModel.postStatus(11)
                }
            }
            .catch {
                listViewModel.setLoading(false)
            })
    }

}
