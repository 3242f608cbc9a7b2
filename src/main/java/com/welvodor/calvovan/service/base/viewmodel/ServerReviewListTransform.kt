/*
 * Adapts review list results into plain detail values while driving the list model's layout state
 * and status codes. A failure switches the layout to a no-network or error state, records the
 * throwable and emits nothing. A success shows content, posts two statuses in order and passes the
 * value downstream. collectListSource instead hands a raw flow to a ServerReviewListCollector
 * bound to the caller and the model.
 */
package com.welvodor.calvovan.service.base.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.review.CustomerReviewDetail
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewDetailGroup
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType

fun Flow<ApiResult<CustomerReviewDetail>>.listTransform(model: ListViewModel): Flow<CustomerReviewDetail> {
    return flow {
        collect { result ->
            when (result) {
                is ApiResult.Failure -> {
                    // Only a NoNetException selects the no-network layout; any other throwable
                    // gets the generic error layout.
                    if (result.throwable is NoNetException) {
                        model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    } else {
                        model.setLayoutState(LayoutStateType.STATE_ERROR)
                    }
                    model.postStatus(15)
                    model.setFail(result.throwable)
                }
                is ApiResult.Success -> {
                    val data = result.value
                    model.setLayoutState(LayoutStateType.STATE_CONTENT)
                    model.postStatus(13)
                    model.postStatus(12)
                    emit(data)
                }
                else -> {}
            }
        }
    }
}

internal suspend fun FlowCollector<ReviewDetailGroup>.collectListSource(
    source: Flow<Any?>,
    model: ListViewModel
) {
    // This call suspends until the source completes, and each value goes to the collector in
    // order.
    source.collect(ServerReviewListCollector(this, model))
}
