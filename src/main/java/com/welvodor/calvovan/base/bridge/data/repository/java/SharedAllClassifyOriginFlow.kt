/*
 * Makes one shared classify request per call and emits the single raw response to the given
 * collector. The network check, the request through the repository's javaApi, the extData log and
 * the emission happen in that order.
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

/** Requests the shared classify list and emits the raw response; fails with [NoNetException] when offline. */
internal class SharedAllClassifyOriginFlow(
    private val repository: JaServerClassifyRepositoryImpl,
    private val req: JaClassifyTypeReq,
) {
    suspend operator fun invoke(collector: FlowCollector<NetworkResponse<List<JaServerPriClassifyRes>>>) {
        // If this check is false, no request is sent and nothing is emitted. The exception then
        // propagates out of invoke to the code that is collecting.
        if (NetworkUtils.isNetworkAvailable()) {
            val response = repository.javaApi.getAddSharedAllClassifyList(req)
            LogUtils.info(LogTag.HTTP.FLOW, "extData : ${response.extData}")
            collector.emit(response)
        } else {
            throw NoNetException()
        }
    }
}
