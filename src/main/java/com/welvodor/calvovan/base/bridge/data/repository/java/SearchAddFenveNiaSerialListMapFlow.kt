/*
 * Middle stage of the add-search flow chain: collecting it collects the raw network-response flow
 * and maps each response to a page of ServerSerial through a
 * SearchAddFenveNiaSerialListMapCollector. The repository and request are kept only to hand to
 * that collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchPartsSeriesReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSearchServerSeriesRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.net.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchAddFenveNiaSerialListMapFlow(
    private val upstream: Flow<NetworkResponse<JaPageRes<JaSearchServerSeriesRes>>>,
    private val repository: JaServerClassifyRepositoryImpl,
    private val req: JaSearchPartsSeriesReq,
) :
    Flow<PageInfo<ServerSerial>> {
    override suspend fun collect(collector: FlowCollector<PageInfo<ServerSerial>>) {
        // A new map collector is built for each collect call, so separate collections share no
        // collector instance; any mapping exception ends the collection.
        upstream.collect(
            SearchAddFenveNiaSerialListMapCollector(
                collector,
                repository,
                req
            )
        )
    }
}
