/*
 * Turns each on-site search response into a page of ServerSerial items and passes that page
 * downstream. It is the per-value step behind the on-site map flow.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchServerSeriesReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSearchServerSeriesRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.net.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

class JaServerClassifyRepositoryImplSearchOnSiteServerSerialListMapCollector<T>(
    private val downstream: FlowCollector<PageInfo<ServerSerial>>,
    private val repository: JaServerClassifyRepositoryImpl,
    private val req: JaSearchServerSeriesReq
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The incoming value is cast to the search response type. The repository then converts it,
        // using the original on-site request as well.
        val mapper = repository.mapServerSerialList(
            req,
            value as NetworkResponse<JaPageRes<JaSearchServerSeriesRes>>
        )
        downstream.emit(mapper)
    }
}
