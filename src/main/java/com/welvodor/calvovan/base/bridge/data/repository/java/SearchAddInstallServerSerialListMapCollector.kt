/*
 * For the install-list search, casts each upstream value to a network response, maps it with the
 * stored request through the repository's mapServerSerialList, and emits the resulting page
 * downstream. The constructor arguments are stored in nullable fields from init, and emit expects
 * them already set.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchServerSeriesReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSearchServerSeriesRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.net.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

class SearchAddInstallServerSerialListMapCollector<T>(
    downstream: FlowCollector<PageInfo<ServerSerial>>,
    repository: JaServerClassifyRepositoryImpl,
    req: JaSearchServerSeriesReq,
) : FlowCollector<T> {
    private var downstream: FlowCollector<PageInfo<ServerSerial>>? = null
    private var repository: JaServerClassifyRepositoryImpl? = null
    private var req: JaSearchServerSeriesReq? = null
    /**
     * Handles each upstream value one at a time and emits one page per value. Mapping or
     * downstream errors surface from the upstream collect.
     */
    override suspend fun emit(value: T) {
        val response =
            value as NetworkResponse<JaPageRes<JaSearchServerSeriesRes>>
        // The request is passed along with the response, so the mapping can use search parameters
        // as well as the returned data.
        val ret = repository!!.mapServerSerialList(req!!, response)
        downstream!!.emit(ret)
    }

    init {
        this.downstream = downstream
        this.repository = repository
        this.req = req
    }
}
