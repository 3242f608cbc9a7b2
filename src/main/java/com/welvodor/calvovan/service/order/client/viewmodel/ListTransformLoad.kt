/*
 * Builds the apply-detail flow for an applyId and re-emits all of it into the given collector. The
 * repository flow is wrapped by the view model's withResult and then withLoading, started through
 * listTransformStart, and any exception clears the loading flag and ends the flow quietly.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedApplyInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart

class ListTransformLoad(
    private val listModel: ListViewModel,
    private val model: FenveNiaViewModel,
) {

    suspend fun invoke(
        collector: FlowCollector<ApiResult<SharedApplyInfo>>,
        applyId: String
    ) {
        // emitAll suspends until the wrapped flow finishes, and after a caught exception the
        // collector gets no more values.
        collector.emitAll(
            model.withLoading(model.withResult(model.repository.getSharedUpdateApplyDetail(applyId)))
                .onStart(listTransformStart(listModel))
                .catch { listModel.setLoading(false) }
        )

    }
}
