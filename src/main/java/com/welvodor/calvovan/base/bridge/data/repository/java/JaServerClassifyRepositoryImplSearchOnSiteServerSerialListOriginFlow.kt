/*
 * Performs the on-site series search as the start of a flow. It checks connectivity, calls the
 * remote API with the request, logs the response's extData and emits that single response to the
 * receiving collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchServerSeriesReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSearchServerSeriesRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<NetworkResponse<JaPageRes<JaSearchServerSeriesRes>>>.searchOnSiteServerSerialListOriginFlow(
    repository: JaServerClassifyRepositoryImpl,
    req: JaSearchServerSeriesReq
) {
    // Failing here means no request is sent while offline. NoNetException propagates to whatever
    // collects the flow.
    if (!NetworkUtils.isConnected()) {
        //无网络时
        throw NoNetException()
    }
    val response = repository.javaApi.searchOnSiteServerSerialList(req)
    LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
    emit(response)
}
