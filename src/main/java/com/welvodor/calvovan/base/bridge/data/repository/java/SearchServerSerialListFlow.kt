/*
 * Cold flow that turns raw page responses from src into mapped pages: nothing runs until collect
 * is called, and each collect call collects src again through a new
 * SearchServerSerialListCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchServerSerialListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSearchServerSeriesRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchServerSerialListFlow(
    private val src: Flow<JaPageRes<JaSearchServerSeriesRes>>,
    private val req: JaSearchServerSerialListReq,
    private val repository: JaReportPublishRepositoryImpl
) : Flow<PageInfo<ServerSerial>> {
    override suspend fun collect(collector:  FlowCollector<PageInfo<ServerSerial>>) {
        // Exceptions thrown by src or by the mapping reach the caller of collect unchanged.
        src.collect(SearchServerSerialListCollector(collector, req, repository))
    }
}
