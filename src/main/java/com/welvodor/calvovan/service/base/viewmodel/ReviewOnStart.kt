/*
 * Start hook for review flows, run from onStart before the upstream fetch is collected.
 */
package com.welvodor.calvovan.service.base.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.review.CustomerReviewDetail
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector

class ReviewOnStart(private val model: ListViewModel){

    suspend operator fun invoke(collector: FlowCollector<*>){
        // Runs on each collection of the wrapped flow, before any value arrives.
        model.setLoading(true)
        model.postStatus(status = 10)
    }

}
