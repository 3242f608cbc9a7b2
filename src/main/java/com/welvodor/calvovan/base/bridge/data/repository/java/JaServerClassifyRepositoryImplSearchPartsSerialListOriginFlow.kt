/*
 * Starts the parts-series search flow. After a connectivity check it calls the remote parts search
 * with the request, logs extData from the response and emits that one response. It shares its
 * response type with the on-site search, so both feed the same repository mapping.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchPartsSeriesReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSearchServerSeriesRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<NetworkResponse<JaPageRes<JaSearchServerSeriesRes>>>.searchPartsSerialListOriginFlow(
    repository: JaServerClassifyRepositoryImpl,
    req: JaSearchPartsSeriesReq
) {
    // When offline, NoNetException is thrown before any API call is made.
    if (!NetworkUtils.isConnected()) {
        //无网络时
        throw NoNetException()
    }
    val response = repository.javaApi.searchPartsSerialList(req)
    LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
    emit(response)
}
