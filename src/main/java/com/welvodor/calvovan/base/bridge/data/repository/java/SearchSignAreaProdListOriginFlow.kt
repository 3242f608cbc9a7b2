/*
 * Makes one sign-area product search call each time it is collected and emits the raw
 * NetworkResponse once. Connectivity is checked before the request, and the response's extData is
 * logged before it is emitted.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchSignAreaProdListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSignAreaProdRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchSignAreaProdListOriginFlow(private val repository: JaServerClassifyRepositoryImpl,
                                       private val req: JaSearchSignAreaProdListReq) :
    Flow<NetworkResponse<JaPageRes<JaSignAreaProdRes>>> {

    override suspend fun collect(collector: FlowCollector<NetworkResponse<JaPageRes<JaSignAreaProdRes>>>) {
        // When offline, no request is sent. The NoNetException is thrown out of collect, because
        // this stage produces no failure value.
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
        // Each collection sends a new request, and responses are not cached here.
        val apiResult = repository.javaApi.searchSignAreaProdList(req)
        LogUtils.logMessage(LogTag.HTTP.FLOW, "extData : ${apiResult.extData}")
        // This is the only emission, and the flow completes after it.
        collector.emit(apiResult)
    }

}
