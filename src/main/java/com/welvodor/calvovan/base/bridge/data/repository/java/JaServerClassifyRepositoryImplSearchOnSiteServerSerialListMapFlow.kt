/*
 * Wraps a flow of on-site search responses so that collecting it yields mapped pages instead.
 * collect subscribes to the source with a mapping collector, which forwards each converted page to
 * the caller's collector. Nothing runs until collect is called, and each call collects the source
 * again.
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

class JaServerClassifyRepositoryImplSearchOnSiteServerSerialListMapFlow(
    private val source: Flow<NetworkResponse<JaPageRes<JaSearchServerSeriesRes>>>,
    private val repository: JaServerClassifyRepositoryImpl,
    private val req: JaSearchServerSeriesReq
) : Flow<PageInfo<ServerSerial>> {

    override suspend fun collect(collector: FlowCollector<PageInfo<ServerSerial>>) {
        // Source emissions, their order and any exceptions pass straight through to the caller,
        // apart from the mapping.
        source.collect(
            JaServerClassifyRepositoryImplSearchOnSiteServerSerialListMapCollector(
                collector,
                repository,
                req
            )
        )
    }
}
