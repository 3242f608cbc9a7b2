/*
 * Error hook for review flows: on failure it only switches the shared list model's loading flag
 * off.
 */
package com.welvodor.calvovan.service.base.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.review.CustomerReviewDetail
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector

class ReviewOnError(private val model: ListViewModel){

    suspend operator fun invoke(
        collector: FlowCollector<*>,
        throwable: Throwable) {
        // Runs inside catch, so loading ends even when the fetch throws.
        model.setLoading(false)
    }

}
