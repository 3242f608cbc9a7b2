/*
 * Adapts a flow of ApiResult<PackGroup> into plain PackGroup values. Each result first updates the
 * ListViewModel's layout state and posted statuses. Only successes are passed to the wrapped
 * downstream collector, so a failure stops here after it is recorded with setFail.
 */
package com.welvodor.calvovan.base.widget.dialog.warehouse

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.warehouse.PackGroup
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

internal class ListTransformCollector(
    private val collector: FlowCollector<PackGroup>,
    private val model: ListViewModel
) : FlowCollector<ApiResult<PackGroup>> {
    override suspend fun emit(value: ApiResult<PackGroup>) {
        when (value) {
            is ApiResult.Failure -> {
                val throwable = value.throwable
                // A NoNetException selects the no-network layout, and a throwable of any other
                // type selects the generic error layout.
                if (throwable is NoNetException) {
                    model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    model.setLayoutState(LayoutStateType.STATE_ERROR)
                }
                model.postStatus(15)
                model.setFail(throwable)
            }
            is ApiResult.Success -> {
                val data = value.value
                model.setLayoutState(LayoutStateType.STATE_CONTENT)
                // A success posts status 13 and then 12, in that order, before the value is
                // forwarded.
                model.postStatus(13)
                model.postStatus(12)
                // Suspends until the downstream collector has handled the value, so the model is
                // already in content state when the data arrives.
                collector.emit(data)
            }
        }
    }
}
