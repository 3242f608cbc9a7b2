/*
 * Fetches the shared classification list for one warehouse through the repository's javaApi and
 * emits the raw network response once to a collector the caller supplies. It is an extension so it
 * can reach the repository's javaApi.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaClassifyTypeReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerPriClassifyRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun JaServerClassifyRepositoryImpl.emitSharedAllClassifyOrigin(
    collector: FlowCollector<NetworkResponse<List<JaServerPriClassifyRes>>>,
    warehouseId: String,
    req: JaClassifyTypeReq,
) {
    // When NetworkUtils.isConnected() is false, NoNetException is thrown before any request, so collectors
    // get an exception rather than an empty list.
    if (NetworkUtils.isConnected()) {
        // The whole response, extData included, is emitted without any success check or
        // unwrapping, so downstream must interpret it.
        val result = javaApi.getSharedAllClassifyList(warehouseId, req)
        LogUtils.d(LogTag.HTTP.FLOW, "extData : ${result.extData}")
        collector.emit(
            result,
        )
    } else {
        // This is thrown inside the suspend call, so it reaches whatever coroutine or flow is
        // collecting.
        throw NoNetException()
    }
}
