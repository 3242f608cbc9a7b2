/*
 * Turns ApiResult lists into plain review lists, updating the shared ListViewModel's layout and
 * status for each result and passing on only successes.
 */
package com.welvodor.calvovan.service.base.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.review.CustomerReviewDetail
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType

class ReviewListCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<List<CustomerReviewDetail>>,
    private val model: ListViewModel,
) : kotlinx.coroutines.flow.FlowCollector<ApiResult<List<CustomerReviewDetail>>> {

    // Updates the list state codes for the result, then forwards successful data downstream.
    override suspend fun emit(value: ApiResult<List<CustomerReviewDetail>>) {
        (value as? ApiResult.Failure)?.let {
            val error = it.throwable
            // NoNetException picks the no-network layout; any other throwable picks the generic
            // error layout.
            if (error is NoNetException) {
                model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
            } else {
                model.setLayoutState(LayoutStateType.STATE_ERROR)
            }
            // Every failure posts status 15 and stores its throwable; nothing goes downstream.
            model.postStatus(15)
            model.setFail(error)
        }

        (value as? ApiResult.Success)?.let {
            model.setLayoutState(LayoutStateType.STATE_CONTENT)
            // Status 13 is posted before 12, and both come before the list is emitted; a result
            // that is neither Failure nor Success changes nothing.
            model.postStatus(13)
            model.postStatus(12)
            downstream.emit(value = it.value)
        }
    }

}
