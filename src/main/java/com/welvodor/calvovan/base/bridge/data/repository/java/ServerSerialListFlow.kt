/*
 * Cold flow that maps raw server serial list pages from src into PageInfo pages: each collect call
 * collects src anew through a ServerSerialListCollector bound to the same request and repository.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchServerSerialListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSearchServerSeriesRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ServerSerialListFlow(
    private val src: Flow<JaPageRes<JaSearchServerSeriesRes>>,
    private val req: JaSearchServerSerialListReq,
    private val repository: JaReportPublishRepositoryImpl
) : Flow<PageInfo<ServerSerial>> {
    override suspend fun collect(collector:  FlowCollector<PageInfo<ServerSerial>>) {
        // Ends as soon as src completes or throws; no values are buffered between src and the
        // collector.
        src.collect(ServerSerialListCollector(collector, req, repository))
    }
}
