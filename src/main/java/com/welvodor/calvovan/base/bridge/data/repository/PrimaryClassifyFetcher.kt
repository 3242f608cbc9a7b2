/*
 * Loads all primary classify entries through the repository's api and emits them once to the given
 * collector. Going offline or getting a failed response ends in an exception before anything is
 * emitted. A successful response without data emits an empty list.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.PrimaryClassifyRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter

import kotlinx.coroutines.flow.FlowCollector

internal class PrimaryClassifyFetcher(
    private val impl: SelectionRepositoryImpl
) {
    suspend operator fun invoke(
        collector: FlowCollector<List<PrimaryClassifyRes>>
    ) {
        // This check runs before the request, so no call is made offline and NoNetException
        // reaches whoever collects.
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
        val response = impl.api.getAllPrimaryClassify()
        // extData is logged before the success check, so it is also logged for failed responses.
        LogUtils.d(LogTag.HTTP.FLOW, "extData : " + response.extData)
        if (!response.isSuccess) {
            val responseString = ResponseFormatter.format(response)
            LogUtils.d(LogTag.HTTP.FLOW, "http fail response : $responseString")
            // An error carried by the response is thrown as is. Otherwise a default
            // ApiErrorException is built from the code, the server message or a fixed fallback
            // text, and the formatted response.
            val e = response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                responseString
            )
            throw e
        }
        // Without data, fall back to an empty list
        val data = response.data ?: try {
            emptyList<PrimaryClassifyRes>()
        } catch (e: Exception) {
            LogUtils.e(e)
            throw Exception("数据解析异常")
        }
        // This line is reached only on success, and the collector gets exactly one list per
        // invocation.
        collector.emit(data)
    }
}
