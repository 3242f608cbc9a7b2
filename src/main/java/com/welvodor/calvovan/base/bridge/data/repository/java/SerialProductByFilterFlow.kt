/*
 * A cold flow that fetches serial products for one secondary id and one filter list. Each collect
 * checks connectivity, calls the repository's api once and logs extData. It then either throws on
 * a failed response or emits exactly one list.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.module.selection.ThirdFilter
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSerialRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SerialProductByFilterFlow(
    private val repository: JaSelectionRepositoryImpl,
    private val secondaryId: String,
    private val filter: List<ThirdFilter>?,
) : Flow<List<JaSerialRes>> {
    override suspend fun collect(collector: FlowCollector<List<JaSerialRes>>) {
        // The check comes before the request, so collecting while offline fails at once with
        // NoNetException and no call is made.
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
        val response = repository.api.getSerialProductByFilter(
            secondaryId,
            filter,
        )
        LogUtils.info(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        if (!response.isSuccess) {
            val errorMsg = ResponseFormatter.format(response)
            LogUtils.info(LogTag.HTTP.FLOW, "http fail response : $errorMsg")
            // The response's own error is thrown when present. Only when it is null is a default
            // ApiErrorException built from the code, the server message or a fixed fallback text,
            // and the formatted response.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                errorMsg,
            )
        }
        // Without data, fall back to an empty list
        val data = response.data ?: try {
            emptyList<JaSerialRes>()
        } catch (e: Exception) {
            // Any failure is logged and replaced by a generic parsing exception that
            // does not carry the original cause.
            LogUtils.error(e)
            throw Exception("数据解析异常")
        }
        // There is one emission per collect, so collecting this flow again repeats the network
        // request.
        collector.emit(data)
    }
}
