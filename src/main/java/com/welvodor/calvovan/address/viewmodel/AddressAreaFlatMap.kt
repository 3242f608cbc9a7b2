/*
 * Forwards the repository's area-list flow into a collector, running AreaDataTransform on each
 * item and sending any exception from the source or that transform to AreaDataErrorHandler.
 */
package com.welvodor.calvovan.address.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach

class AddressAreaFlatMap(private val viewModel: AddressViewModel) {

    suspend operator fun invoke(collector : FlowCollector<Any?>, value: String) {
        collector.emitAll(viewModel.serveHomeRepository.getAreaListWithApiResult().onEach(AreaDataTransform(viewModel))
                .catch(AreaDataErrorHandler(viewModel)))
    }

}
