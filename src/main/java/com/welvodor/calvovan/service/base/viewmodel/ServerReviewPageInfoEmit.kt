/*
 * Passes a page of customer review details on unchanged to a collector that accepts any value,
 * with its parameter type limiting what can be sent.
 */
package com.welvodor.calvovan.service.base.viewmodel

import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.review.CustomerReviewDetail
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.emitPageInfo(info: PageInfo<CustomerReviewDetail>) {
    emit(info)
}
