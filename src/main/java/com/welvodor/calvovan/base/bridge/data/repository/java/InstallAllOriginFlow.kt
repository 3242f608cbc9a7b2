/*
 * Builds a cold flow that checks connectivity, requests the install-all classify list from the
 * repository's javaApi with the stored request, logs the response's extData and emits the response
 * as is.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaClassifyTypeReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerPriClassifyRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class InstallAllOriginFlow(
    private val repository: JaServerClassifyRepositoryImpl,
    private val req: JaClassifyTypeReq,
) {
    fun asFlow(): Flow<NetworkResponse<List<JaServerPriClassifyRes>>> = flow {
        // The check runs when the flow is collected, not when asFlow is called; with no network,
        // NoNetException reaches the collector before any request is sent.
        if (!NetworkUtils.isNetworkAvailable()) throw NoNetException()
        val response = repository.javaApi.getInstallAllClassifyList(req)
        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        // At most one value is emitted per collect, and the response is emitted before any mapping
        // is applied.
        emit(response)
    }
}
