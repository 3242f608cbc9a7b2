/*
 * Loads the list of solution tabs through the repository's api and emits it to a flow collector,
 * following the same steps as the detail fetch. Without a connection it throws NoNetException
 * before any request is made. A successful response emits exactly one list: the payload, or an
 * empty list when the payload is null. A failed response emits nothing and throws.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSolutionTabRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

internal class JaSolutionTabsFetcher(
    private val repository: JaSolutionRepositoryImpl,
) {
    suspend fun fetch(collector: FlowCollector<List<JaSolutionTabRes>>) {
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }
        val response = repository.api.getSolutionTabs()

        // extData is logged whether or not the call succeeded.
        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        if (response.isSuccess) {
            val data = response.data
            if (data != null) {
                collector.emit(data)
                // Returning here keeps the collector at one emission per call.
                return
            }
            // No payload: fall back to an instance built by the no-arg constructor
            val instance = try {
                // The no-arg ArrayList constructor yields an empty list, so downstream mappers
                // receive zero tabs rather than null.
                val constructor =
                    ArrayList::class.java.getDeclaredConstructor()
                constructor.isAccessible = true
                // The cast is unchecked because generics are erased at runtime, and the new list
                // holds no elements.
                @Suppress("UNCHECKED_CAST")
                constructor.newInstance() as List<JaSolutionTabRes>
            } catch (e: Exception) {
                // Logs the reflection failure and replaces it with a generic exception that
                // carries a fixed message.
                LogUtils.logException(e)
                throw Exception("数据解析异常")
            }
            collector.emit(instance)
        } else {
            val text = ResponseFormatter.format(response)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $text")
            // Prefers an error already carried by the response. Otherwise it builds a default API
            // error from the code, the message or a fixed fallback, and the formatted response
            // text.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                text
            )
        }
    }
}
