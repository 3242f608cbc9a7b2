/*
 * Lets a flow collector relay successful responses from an ApiResult source.
 */
package com.welvodor.calvovan.message.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReviewCircleApplyRes
import com.welvodor.calvovan.base.widget.controller.viewmodel.LoadingViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<JaReviewCircleApplyRes>.collectReviewResults(
    source: Flow<ApiResult<JaReviewCircleApplyRes>>,
    model: LoadingViewModel
) {
    // Suspends until source completes, and failures go to model instead of this collector.
    source.collect(ReviewResultCollector(this, model))
}
