/*
 * Converts each raw upstream value into a ServerSerial page for the install search. It casts the
 * value to a paged network response, asks the repository's mapServerSerialList to build the
 * PageInfo from it and the stored request, and emits that PageInfo downstream.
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
 * 查询结果字段处理
 * 安装查询
 * @property downstream FlowCollector<PageInfo<ServerSerial>>
 * @property req JaSearchServerSeriesReq
 */
class SearchInstallServerSerialListMapCollector(
    private val downstream: FlowCollector<PageInfo<ServerSerial>>,
    private val repository: JaServerClassifyRepositoryImpl,
    private val req: JaSearchServerSeriesReq
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only the NetworkResponse class is checked at runtime, because the generic arguments are
        // erased. A null value throws, since the target type is non-null.
        val responseData = value as NetworkResponse<JaPageRes<JaSearchServerSeriesRes>>
        // This differs from the failure collector only in calling mapServerSerialList instead of
        // the ladder-price mapping.
        val info = repository.mapServerSerialList(req, responseData)
        downstream.emit(info)
    }
}
