/*
 * Converts each raw upstream value into a page of ServerSerial entries and forwards it downstream.
 * It casts the value to a paged network response, then passes it with the stored request to the
 * repository's ladder-price mapping.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchServerSeriesReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSearchServerSeriesRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.net.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 定义Map，将网络响应映射为分页数据
 * @property downstream FlowCollector<PageInfo<ServerSerial>>
 * @property req JaSearchServerSeriesReq
 */
class SearchFailureServerSerialListMapCollector(
    private val downstream: FlowCollector<PageInfo<ServerSerial>>,
    private val repository: JaServerClassifyRepositoryImpl,
    private val req: JaSearchServerSeriesReq
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The runtime cast checks only the NetworkResponse class: a value of another class throws
        // ClassCastException, and null also throws because the target type is non-null. Wrong
        // generic arguments are erased, so they fail only later, when the contents are read.
        val responseData = value as NetworkResponse<JaPageRes<JaSearchServerSeriesRes>>
        // Unlike the install collector, this path uses mapLadderPriceServerSerialList with the
        // same request object.
        val info = repository.mapLadderPriceServerSerialList(req, responseData)
        downstream.emit(info)
    }
}
