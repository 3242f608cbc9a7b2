/*
 * Maps each API result for a solution detail onto two view models: the list model's layout and
 * loading status, and the solution view model's state. A success sets content state and loading
 * statuses, then forwards the detail. A failure picks the no-network or error layout and may
 * report the error on the list model. It then either marks the solution as removed or reports the
 * failure on the solution view model. Other result kinds are ignored.
 */
package com.welvodor.calvovan.solution.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.solution.SolutionDetail
import com.welvodor.calvovan.base.net.ApiErrorCodeManager
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Updates the list and page states from each result and forwards successful details.
 */
internal class SolutionDetailListTransformCollector(
    private val collector: FlowCollector<SolutionDetail>,
    private val model: ListViewModel,
    private val showFail: Boolean,
    private val viewModel: SolutionViewModel
) : FlowCollector<ApiResult<SolutionDetail>> {
    override suspend fun emit(value: ApiResult<SolutionDetail>) {
        when (value) {
            is ApiResult.Success -> {
                model.setLayoutState(LayoutStateType.STATE_CONTENT)
                model.loadingStatus(13)
                model.loadingStatus(12)
                // Emitted last, so downstream sees the detail only after the list shows content.
                collector.emit(value.value)
            }

            is ApiResult.Failure -> {
                val ex = value.throwable
                if (ex is NoNetException) {
                    model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    model.setLayoutState(LayoutStateType.STATE_ERROR)
                }
                model.loadingStatus(15)

                if (showFail) {
                    model.setFail(ex)
                }
                // A removal error empties the page and sends the error message, which may be null,
                // without suspending.
                if (ApiErrorCodeManager.isSolutionRemove(ex)) {
                    viewModel.setLayoutState(LayoutStateType.STATE_EMPTY)
                    viewModel.solutionRemoveChannel.trySend(ex?.message)
                } else {
                    viewModel.setFail(ex)
                }
            }

            else -> {}
        }
    }
}
