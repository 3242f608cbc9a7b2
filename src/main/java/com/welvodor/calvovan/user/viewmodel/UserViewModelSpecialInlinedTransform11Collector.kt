/*
 * Unwraps API results without narrowing the payload type: failures update the view model's layout
 * state and error, and successes are forwarded unchanged.
 */
package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType

class UserViewModelSpecialInlinedTransform11Collector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
    private val model: UserViewModel
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    // A failure sets the layout state (4 without network, 3 otherwise) and reports the error;
    // a success passes its value on.
    override suspend fun emit(value: Any?) {
        // A non-null value that is not an ApiResult throws here. Null passes the cast but matches
        // neither branch below, so it is dropped.
        value as ApiResult<*>?
        if (value is ApiResult.Failure){
            val throwable = value.throwable
            if (throwable is NoNetException){
                model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
            }else{
                model.setLayoutState(LayoutStateType.STATE_ERROR)
            }
            model.setFail(throwable)
        }
        if (value is ApiResult.Success<*>){
            // No cast happens here, so a null payload is emitted downstream as null.
            collector.emit(value.value)
        }
    }
}
