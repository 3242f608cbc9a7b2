/*
 * Loads the shared update apply list and pipes it into the caller's collector. The repository flow
 * is wrapped so that ApplyListRefreshBlock runs before any result arrives and ApplyListErrorBlock
 * handles upstream failures. Every result then passes through unchanged.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.IPageReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSharedUpdateApplyListReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaFenveNiaRepository
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedApplyInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart

class ApplyListUpdateBlock(
    private val model: ListViewModel,
    private val owner: FenveNiaViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<ApiResult<PageInfo<SharedApplyInfo>>>,
        req: IPageReq,
    ) {
        // Precondition: req must be a JaSharedUpdateApplyListReq, or the cast throws
        // ClassCastException before the repository is called.
        val effectReq = req as JaSharedUpdateApplyListReq
        val repository: JaFenveNiaRepository = owner.getRepository()
        val api = repository.getSharedUpdateApplyList(effectReq)
            .onStart {
                // onStart runs on every collection, before the repository flow starts. Exceptions
                // thrown here are also caught by the catch below, because catch covers everything
                // upstream of it.
                ApplyListRefreshBlock(req, model).invoke(this)
            }.catch { e ->
                ApplyListErrorBlock(model).invoke(this, e)
            }
        // emitAll suspends until the wrapped flow completes. Exceptions thrown by collector itself
        // are not handled by catch and reach the caller.
        collector.emitAll(api)
    }
}
