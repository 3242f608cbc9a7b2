/*
 * Fetches the serial tag list from the repository's api and emits it once to the given collector.
 * Connectivity is checked before the request, and extData is logged. An unsuccessful response is
 * logged and thrown, with the response's own error preferred over a default ApiErrorException
 * built from code, message and the formatted response. A null data field is emitted as an empty
 * list.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.SerialTagResponse
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

internal class SerialTagsFetcher(private val repository: SelectionRepositoryImpl) {
    suspend operator fun invoke(collector: FlowCollector<List<SerialTagResponse>>) {
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }

        val response = repository.api.getSerialTags()

        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        if (!response.isSuccess) {
            val responseStr = ResponseFormatter.format(response)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $responseStr")

            // When errMsg is null, the default exception carries a fixed network-error message,
            // while responseStr keeps the full formatted response for both the log and the
            // exception.
            throw (response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                responseStr
            ))
        }
        // data 为空时使用空列表
        val data = response.data ?: try {
            emptyList<SerialTagResponse>()
        } catch (e: Exception) {
            LogUtils.logError(e)
            throw Exception("数据解析异常")
        }
        collector.emit(data as List<SerialTagResponse>)
    }
}
