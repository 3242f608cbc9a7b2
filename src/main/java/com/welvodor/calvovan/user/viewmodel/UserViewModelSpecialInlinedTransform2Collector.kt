/*
 * Unwraps API results into CustomerOrderCount values for downstream: failures switch the view
 * model's layout state, and successes are cast and forwarded.
 */
package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderCount
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType

class UserViewModelSpecialInlinedTransform2Collector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<CustomerOrderCount>,
    private val model: UserViewModel
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    // A failure only sets the layout state (4 without network, 3 otherwise);
    // a success passes its value on.
    override suspend fun emit(value: Any?) {
        // A non-null value that is not an ApiResult throws here. Null passes the cast but matches
        // neither branch below, so it is dropped.
        value as ApiResult<*>?
        if (value is ApiResult.Failure){
            val throwable = value.throwable
            // setFail is never called in this collector, so the view model does not receive the
            // failure's throwable.
            if (throwable is NoNetException){
                model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
            }else{
                model.setLayoutState(LayoutStateType.STATE_ERROR)
            }
        }
        if (value is ApiResult.Success<*>){
            // A success whose payload is null or not a CustomerOrderCount fails this cast and
            // throws.
            collector.emit(value.value as CustomerOrderCount)
        }
    }
}
