/*
 * Sends a save-or-update address request through the repository and emits its results into the
 * collector.
 */
package com.welvodor.calvovan.address.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaContactAddressUpdateReq
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class AddressUpdateFlatMap(private val viewModel: AddressViewModel) {

    suspend operator fun invoke( collector : FlowCollector<Any?>, value: JaContactAddressUpdateReq)  {
        // update
        val updateFlow = viewModel.withLayoutState(viewModel.serveRepository.saveOrUpdateAddress(value))
        // withLoading wraps the flow that withLayoutState already wraps, the same nesting as the
        // other request flows here.
        collector.emitAll(viewModel.withLoading(updateFlow))
    }
}
