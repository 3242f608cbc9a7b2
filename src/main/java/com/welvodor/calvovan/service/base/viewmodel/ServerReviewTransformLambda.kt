/*
 * Bridges an ApiResult flow to a plain String collector: successful values are forwarded, while
 * failures update the view model's layout state and error instead. invoke suspends until
 * transformFlow completes.
 */
package com.welvodor.calvovan.service.base.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType

class ServerReviewTransformLambda  (
    private val transformFlow: Flow<ApiResult<String>>,
    private val model: ServerReviewViewModel,
) {
    suspend operator fun invoke(emit: FlowCollector<String>) {

        transformFlow.collect(object : FlowCollector<ApiResult<String>> {
            override suspend fun emit(value: ApiResult<String>) {
                if (value is ApiResult.Failure){
                    // A NoNetException shows the no-network layout and any other throwable shows
                    // the generic error layout; in both cases setFail then receives the throwable.
                    if (value.throwable is NoNetException){
                        model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    }else{
                        model.setLayoutState(LayoutStateType.STATE_ERROR)
                    }
                    model.setFail(value.throwable)
                }
                if (value is ApiResult.Success){
                    emit.emit(value.value)
                }

            }
        })

    }
}
