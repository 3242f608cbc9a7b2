/*
 * Forwards the repository's paged mention-message flow into this collector, posting list status
 * before the request starts and switching loading off if it fails.
 */
package com.welvodor.calvovan.message.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.IPageReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.message.MentionMessageInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart

internal suspend fun FlowCollector<ApiResult<PageInfo<MentionMessageInfo>>>.collectMentionMessages(
    req: IPageReq,
    listViewModel: ListViewModel,
    messageViewModel: MessageViewModel
) {
    // Precondition: req must be a JaPageReq, or this cast throws ClassCastException.
    val jaReq = req as JaPageReq
    // The catch stage swallows upstream errors after setLoading(false), so the caller's flow then
    // ends normally without emitting a result.
    emitAll(
        messageViewModel.getRepository().getMentionMessageList(jaReq)
            .onStart {
                // Runs before the repository flow is collected: only a refresh turns loading on
                // before posting 10, and other requests just post 11.
                if (!req.isRefresh) {
                    listViewModel.postStatus(11)
                } else {
                    listViewModel.setLoading(true)
                    listViewModel.postStatus(10)
                }
            }
            .catch { listViewModel.setLoading(false) }
    )
}
