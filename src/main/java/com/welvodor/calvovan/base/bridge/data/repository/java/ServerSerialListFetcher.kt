/*
 * Runs one server serial list request and either emits its page into a collector or throws. The
 * order is fixed: a network check, then the API call, then a success check, and only then a single
 * emit. An absent data field is replaced by an empty page built by reflection.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchServerSerialListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSearchServerSeriesRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

class ServerSerialListFetcher(
    private val repository: JaReportPublishRepositoryImpl,
    private val req: JaSearchServerSerialListReq
) {
    suspend operator fun invoke(collector: FlowCollector<JaPageRes<JaSearchServerSeriesRes>>) {
        // Fails fast with NoNetException so no request is sent while offline.
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
        val response = repository.javaApi.getServerSerialList(req)
        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        if (!response.isSuccess) {
            val responseStr = ResponseFormatter.format(response)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : ${responseStr}")
            // An error already attached to the response is thrown as is; otherwise a default
            // ApiErrorException is built from the code, the error message or a fixed fallback
            // text, and the formatted response.
            throw (response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code, response.errMsg ?: "网络异常，请稍后重试", responseStr
            ))
        }

        collector.emit(response.data ?: getResEmptyInstance())
    }

    // Builds an empty page via its no-arg constructor when the response carries no data
    @Suppress("UNCHECKED_CAST")
    private fun getResEmptyInstance(): JaPageRes<JaSearchServerSeriesRes> {
        try {
            val constructor = JaPageRes::class.java.getDeclaredConstructor()
            constructor.isAccessible = true
            return constructor.newInstance() as JaPageRes<JaSearchServerSeriesRes>
        } catch (e: Exception) {
            LogUtils.logError(e)
            throw Exception("数据解析异常")
        }
    }


}
