/*
 * Turns an untyped upstream flow into ServerSerial pages for the install search. Each collect call
 * subscribes to upstream with a new SearchInstallServerSerialListMapCollector, which is bound to
 * the stored repository and request and does the actual conversion.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchServerSeriesReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 查询结果字段处理
 * 安装查询
 * @property upstream Flow<NetworkResponse<JaPageRes<JaSearchServerSeriesRes>>>
 * @property req JaSearchServerSeriesReq
 */
class SearchInstallServerSerialListMap(
    private val upstream: Flow<Any?>,
    private val repository: JaServerClassifyRepositoryImpl,
    private val req: JaSearchServerSeriesReq
) : Flow<PageInfo<ServerSerial>> {
    override suspend fun collect(collector: FlowCollector<PageInfo<ServerSerial>>) {
        // Upstream is declared as Flow<Any?>, so type safety rests on the collector's cast. The
        // KDoc type records what upstream is expected to emit.
        upstream.collect(SearchInstallServerSerialListMapCollector(collector, repository, req))
    }
}
