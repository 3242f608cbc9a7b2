/*
 * Converts each raw paged network response into a PageInfo<ServerSerial> with the repository's
 * mapServerSerialList, passing along the original request, then forwards the mapped page
 * downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchPartsSeriesReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSearchServerSeriesRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.net.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

class SearchAddFenveNiaSerialListMapCollector(
    private val collector: FlowCollector<PageInfo<ServerSerial>>,
    private val repository: JaServerClassifyRepositoryImpl,
    private val req: JaSearchPartsSeriesReq,
) : FlowCollector<NetworkResponse<JaPageRes<JaSearchServerSeriesRes>>> {
    override suspend fun emit(value: NetworkResponse<JaPageRes<JaSearchServerSeriesRes>>) {
        // The req given at construction is used for every response this collector receives, so an
        // instance belongs to one search request; the mapping runs before anything is emitted
        // downstream.
        val data = repository.mapServerSerialList(req, value)
        collector.emit(data)
    }
}
