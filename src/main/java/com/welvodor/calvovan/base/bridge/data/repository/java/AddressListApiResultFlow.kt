/*
 * Exposes a flow of contact address lists as a flow of ApiResult.Success; each collection runs the
 * source and wraps every list through AddressListApiResultCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.ContactAddress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AddressListApiResultFlow<T : List<ContactAddress>>(
    private val source: Flow<T>,
) : Flow<ApiResult.Success<T>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<T>>) {
        source.collect(AddressListApiResultCollector(collector))
    }
}
