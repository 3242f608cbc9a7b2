/*
 * Streams one page of server reviews into a collector, telling the list model when loading starts
 * and when it fails. Any IPageReq that is not a JaReviewServerListReq throws ClassCastException
 * before the flow is built.
 */
package com.welvodor.calvovan.service.base.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.request.java.IPageReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaReviewServerListReq
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart

internal suspend fun ServerReviewViewModel.loadPages(
    collector: FlowCollector<Any?>,
    req: IPageReq,
    model: ListViewModel
) {
    // Because catch handles upstream failures, collection ends normally after the loading flag is
    // cleared.
    collector.emitAll(
        repository.getReviewServerList(req as JaReviewServerListReq)
            .onStart { model.onPageStart(req) }
            .catch { e -> model.onPageError(this, e) }
    )
}
