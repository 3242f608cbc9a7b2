/*
 * Fetches every emergency classify from the Java API held by the repository and emits the raw
 * response once to the given collector. Invoking it suspends until the request returns. Its
 * emitted type matches the source type that the emergency mapping flow expects.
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
 * 获取全部应急分类 flow
 */
internal class EmergencyAllClassifyOriginFlow(
    private val repository: JaServerClassifyRepositoryImpl,
    private val req: JaClassifyTypeReq
) {
    suspend operator fun invoke(collector: FlowCollector<NetworkResponse<List<JaServerPriClassifyRes>>>) {
        // The connection is checked before any request. On an offline device this fails at once
        // with NoNetException, and nothing is emitted.
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }
        val api = repository.javaApi
        val data = api.getEmergencyAllClassifyList(req)
        LogUtils.d(LogTag.HTTP.FLOW, "extData : ${data.extData}" )
        // There is exactly one emission per invocation. Any exception thrown by the API call
        // reaches the caller before this point.
        collector.emit(data)
    }
}
