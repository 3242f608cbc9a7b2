/*
 * Forwards a repository page request for Zang messages into the calling flow collector, keeping
 * the list model's loading flag on while the request runs.
 */
package com.welvodor.calvovan.message.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.IPageReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.message.ZangMessageInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * req must be a JaPageReq; any other IPageReq makes the cast throw ClassCastException before the
 * repository is called.
 */
suspend fun FlowCollector<ApiResult<PageInfo<ZangMessageInfo>>>.pageListTransform(
    req: IPageReq,
    model: ListViewModel,
    messageViewModel: MessageViewModel
) {
    // emitAll suspends until the repository flow ends and forwards each ApiResult unchanged.
    emitAll(
        messageViewModel.getRepository()
            .getZangMessageList(req as JaPageReq)
            .onStart { model.setLoading(true) }
            // Loading ends whether the request completed normally or failed
            .onCompletion { model.setLoading(false) }
    )
}
