/*
 * Streams the result of a default-or-delete address request into a collector, with the repository
 * flow wrapped first by withLayoutState and then by withLoading on the view model.
 */
package com.welvodor.calvovan.address.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaContactAddressDefaultOrDeleteReq
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class AddressDefaultOrDeleteFlatMap(private val viewModel: AddressViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, value: JaContactAddressDefaultOrDeleteReq)  = collector.emitAll(
            viewModel.withLoading(
                viewModel.withLayoutState(viewModel.serveRepository.defaultOrDeleteAddress(value))
            )
    )


}
