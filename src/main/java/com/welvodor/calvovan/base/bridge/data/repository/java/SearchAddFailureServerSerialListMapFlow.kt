/*
 * A cold mapping flow: nothing runs until collect is called. Each collect wraps the caller's
 * collector in a new map collector that carries this flow's repository and request, then collects
 * upstream through it. Every upstream response therefore reaches the caller as one mapped page.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchServerSeriesReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSearchServerSeriesRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.net.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each network response of searchAddFailureServerSerialList to a page of server serials.
class SearchAddFailureServerSerialListMapFlow(
    private val upstream: Flow<NetworkResponse<JaPageRes<JaSearchServerSeriesRes>>>,
    private val repository: JaServerClassifyRepositoryImpl,
    private val req: JaSearchServerSeriesReq,
) : Flow<PageInfo<ServerSerial>> {
    /**
     * A fresh collector is built per call, so several collections share no collector state, and
     * each one collects upstream again.
     */
    override suspend fun collect(collector: FlowCollector<PageInfo<ServerSerial>>) {
        upstream.collect(
            SearchAddFailureServerSerialListMapCollector(
                collector,
                repository,
                req
            )
        )
    }
}
