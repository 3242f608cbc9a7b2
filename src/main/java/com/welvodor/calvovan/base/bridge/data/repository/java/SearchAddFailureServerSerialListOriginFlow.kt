/*
 * Builds the raw upstream for the failure-list search with the flow builder, so the network check
 * and API call run again on every collection, not when the function is called. It is an extension
 * on the repository so that it can reach javaApi.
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Checks the network, calls the API, logs extData and emits the raw response.
internal fun JaServerClassifyRepositoryImpl.searchAddFailureServerSerialListOriginFlow(
    req: JaSearchServerSeriesReq,
): Flow<NetworkResponse<JaPageRes<JaSearchServerSeriesRes>>> = flow {
    // The check comes before the request, so when offline no call is made and the collector gets
    // NoNetException from collect.
    if (!NetworkUtils.isConnected()) throw NoNetException()
    // Suspends until the API answers. Any exception it throws ends the flow before logging or
    // emitting.
    val response = javaApi.searchAddFailureServerSerialList(req)
    LogUtils.log(
        LogTag.HTTP.FLOW,
        "extData : ${response.extData}"
    )
    // Emits exactly one response, then the flow completes.
    emit(response)
}
