/*
 * Receives raw page responses for the server serial list and forwards each one as a PageInfo.
 * JaPageInfoMapper builds it from the original request, the page and a ServerSerialListMapper that
 * converts each item.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchServerSerialListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSearchServerSeriesRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import kotlinx.coroutines.flow.FlowCollector

class ServerSerialListCollector(
    private val collector:  FlowCollector<PageInfo<ServerSerial>>,
    private val req: JaSearchServerSerialListReq,
    private val repository: JaReportPublishRepositoryImpl
) :  FlowCollector<JaPageRes<JaSearchServerSeriesRes>> {
    /**
     * emit suspends until the downstream collector has taken the converted page, so pages are
     * forwarded one at a time in arrival order.
     */
    override suspend fun emit(value: JaPageRes<JaSearchServerSeriesRes>) {
        collector.emit(
            JaPageInfoMapper.convertPageInfo(req, value, ServerSerialListMapper(repository))
        )
    }

}
