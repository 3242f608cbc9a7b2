/*
 * Fetches the classification list through repository.javaApi.getAddInstallAllClassifyList with the
 * stored request, logs the response's extData and emits the raw response, after first checking
 * connectivity. It emits the same response type as AddFailureOriginFlow, and the same request
 * object is reused on every invocation.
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

internal class AddInstallOriginFlow(
    private val repository: JaServerClassifyRepositoryImpl,
    private val req: JaClassifyTypeReq,
) {
    /**
     * Emits exactly one response per call. If NetworkUtils.isConnected() returns false, NoNetException is
     * thrown before any request and nothing is emitted.
     */
    suspend operator fun invoke(collector: FlowCollector<NetworkResponse<List<JaServerPriClassifyRes>>>) {
        return if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        } else {
            // No status check is made here, so the response goes downstream exactly as the API
            // returns it.
            val res = repository.javaApi.getAddInstallAllClassifyList(req)
            LogUtils.d(LogTag.HTTP.FLOW, "extData : ${res.extData}")
            // The emit happens only after the request returns and the log line is written.
            collector.emit(res)
        }
    }
}
