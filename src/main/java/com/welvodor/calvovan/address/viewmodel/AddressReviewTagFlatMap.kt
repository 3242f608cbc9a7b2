/*
 * Streams the review-tag list for the given Int into a collector, wrapping the repository flow in
 * withLayoutState and then in withLoading.
 */
package com.welvodor.calvovan.address.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class AddressReviewTagFlatMap(private val viewModel: AddressViewModel) {

    suspend operator fun invoke( collector : FlowCollector<Any?>, value: Int)  {
        collector.emitAll(
            viewModel.withLoading(
                viewModel.withLayoutState(viewModel.serveRepository.getReviewTagList(value))
            )
        )
    }
}
