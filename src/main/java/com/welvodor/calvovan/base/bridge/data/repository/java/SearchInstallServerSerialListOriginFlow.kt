/*
 * Acts as the source step of the install search. When invoked with a collector, it checks
 * connectivity, calls searchInstallServerSerialList on the repository's javaApi with the stored
 * request, logs the response's extData and emits the response once. It is not a Flow; the invoke
 * operator lets an instance be called like a function that takes the collector.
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

/**
 * 创建的原始Flow
 *
 * @property repository JaServerClassifyRepositoryImpl
 * @property req JaSearchServerSeriesReq
 */
class SearchInstallServerSerialListOriginFlow(
    private val repository: JaServerClassifyRepositoryImpl,
    private val req: JaSearchServerSeriesReq
) {
    suspend operator fun invoke(collector: FlowCollector<NetworkResponse<JaPageRes<JaSearchServerSeriesRes>>>) {
        // The check runs before the request, so an offline call fails fast with NoNetException,
        // makes no API call and emits nothing.
        if (!NetworkUtils.isNetworkAvailable()) throw NoNetException()
        val olympusApi = repository.javaApi
        val responseData = olympusApi.searchInstallServerSerialList(req)
        // Logging happens before emit, so extData is recorded even if downstream mapping later
        // throws.
        LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : ${responseData.extData}")
        // Each invocation emits exactly one value.
        collector.emit(responseData)
    }
}
