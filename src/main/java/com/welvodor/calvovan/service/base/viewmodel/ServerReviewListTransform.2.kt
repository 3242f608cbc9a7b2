package com.welvodor.calvovan.service.base.viewmodel

import com.welvodor.calvovan.base.bridge.module.service.review.ReviewDetailGroup
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ReviewDetailGroup>.collectListSource(
    source: Flow<Any?>,
    model: ListViewModel
) {
    // Wraps this collector so failures update model and only success payloads reach it.
    source.collect(ServerReviewListCollector(this, model))
}
