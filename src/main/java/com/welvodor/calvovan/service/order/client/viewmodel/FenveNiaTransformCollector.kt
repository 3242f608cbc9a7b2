/*
 * Splits results that carry a warehouse and its classify list. A failure sets the view model's
 * layout state and failure, while a success passes its pair unchanged downstream, so the
 * downstream collector sees only successful pairs.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedClassify
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedWarehouse
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

class FenveNiaTransformCollector(
    private val collector: FlowCollector<Pair<SharedWarehouse, List<SharedClassify>>>,
    private val model: FenveNiaViewModel
) : FlowCollector<ApiResult<Pair<SharedWarehouse, List<SharedClassify>>>> {

    override suspend fun emit(value: ApiResult<Pair<SharedWarehouse, List<SharedClassify>>>) {
        // The layout state is set before the throwable is recorded.
        if (value is ApiResult.Failure) {
            val e = value.throwable
            // layout state 4 when there is no network, 3 for any other failure
            val state = if (e is NoNetException) LayoutStateType.STATE_NO_NETWORK else LayoutStateType.STATE_ERROR
            model.setLayoutState(state)
            model.setFail(e)
        }
        // A value that is neither Failure nor Success falls through both checks and is dropped.
        if (value is ApiResult.Success){
            collector.emit(value.value)
        }

    }
}
