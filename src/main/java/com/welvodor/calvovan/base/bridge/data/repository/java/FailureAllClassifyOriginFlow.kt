/*
 * Requests all failure classifies from the repository's Java API and hands the raw response to the
 * collector once. Its emitted type matches the source type that the failure mapping flow expects.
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

/**
 * 获取全部故障分类 flow
 */
internal class FailureAllClassifyOriginFlow(
    private val repository: JaServerClassifyRepositoryImpl,
    private val req: JaClassifyTypeReq
) {
    suspend operator fun invoke(collector: FlowCollector<NetworkResponse<List<JaServerPriClassifyRes>>>) {
        // Without a connection, nothing is requested or emitted, and NoNetException goes to the
        // caller.
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }
        val api = repository.javaApi
        val data = api.getFailureAllClassifyList(req)
        // Only the response's extData is logged before the emission.
        LogUtils.d(LogTag.HTTP.FLOW, "extData : ${data.extData}")
        collector.emit(data)
    }
}
