/*
 * Adapts an untyped upstream flow into a flow of PageInfo<ServerSerial> pages for the failure
 * search path. Nothing runs until collect is called, and each call wraps the given collector in
 * SearchFailureServerSerialListMapCollector and collects upstream again.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchServerSeriesReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 定义Map，将网络响应映射为分页数据
 * @property upstream 网络响应Flow
 * @property req JaSearchServerSeriesReq
 */
class SearchFailureServerSerialListMap(
    private val upstream: Flow<Any?>,
    private val repository: JaServerClassifyRepositoryImpl,
    private val req: JaSearchServerSeriesReq
) : Flow<PageInfo<ServerSerial>> {
    override suspend fun collect(collector: FlowCollector<PageInfo<ServerSerial>>) {
        // The mapping happens inside the wrapping collector, so every upstream value reaches the
        // caller already converted.
        upstream.collect(SearchFailureServerSerialListMapCollector(collector, repository, req))
    }
}
