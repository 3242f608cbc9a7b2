/*
 * Streams the address list for a given request into a collector, passing each item through
 * AddressListTransform before it is emitted.
 */
package com.welvodor.calvovan.address.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaAddressListReq
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach

class AddressListFlatMap(private val viewModel: AddressViewModel) {

    /**
     * The catch sits after onEach, so it handles exceptions from both the repository flow and
     * AddressListTransform.
     */
    suspend operator fun invoke( collector : FlowCollector<Any?>, value: JaAddressListReq) = collector.emitAll(
        viewModel.serveRepository.getAddressList(value)
            .onEach(AddressListTransform(viewModel))
            .catch(AddressListErrorHandler(viewModel))
    )
}
