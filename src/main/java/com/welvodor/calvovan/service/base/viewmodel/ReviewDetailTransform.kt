/*
 * Relays one review detail from the repository into the caller's collector, switching loading on
 * before the fetch starts and off if the fetch throws.
 */
package com.welvodor.calvovan.service.base.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.review.CustomerReviewDetail
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart

class ReviewDetailTransform(
    private val listModel: ListViewModel,
    private val viewModel: ServerReviewViewModel) {

    suspend operator fun invoke(
        collector: FlowCollector<ApiResult<CustomerReviewDetail>>,
        pair: Pair<String, String>) {
        // pair.first and pair.second go to getReviewPartsDetail in that order; catch only sees
        // upstream exceptions, so a failed fetch ends the stream without reaching collector.
        collector.emitAll(flow = viewModel
            .repository
            .getReviewPartsDetail(pair.first, pair.second)
            .onStart { ReviewOnStart(listModel).invoke(this) }
            .catch { ReviewOnError(listModel).invoke(this, it) })
    }

}
