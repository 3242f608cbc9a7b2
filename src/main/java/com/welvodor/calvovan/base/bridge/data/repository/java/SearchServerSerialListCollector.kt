/*
 * Adapts a collector of mapped pages so it can receive raw page responses: each incoming page is
 * converted with the request and a per-item mapper, then passed on, one output page per input
 * page.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchServerSerialListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSearchServerSeriesRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import kotlinx.coroutines.flow.FlowCollector

class SearchServerSerialListCollector(
    private val collector:  FlowCollector<PageInfo<ServerSerial>>,
    private val req: JaSearchServerSerialListReq,
    private val repository: JaReportPublishRepositoryImpl
) :  FlowCollector<JaPageRes<JaSearchServerSeriesRes>> {
    /**
     * A fresh mapper is built for every page; it holds only the repository, so no state carries
     * between pages.
     */
    override suspend fun emit(value: JaPageRes<JaSearchServerSeriesRes>) {
        collector.emit(
            JaPageInfoMapper.convertPageInfo(req, value, SearchServerSerialListMapper(repository))
        )
    }

}
