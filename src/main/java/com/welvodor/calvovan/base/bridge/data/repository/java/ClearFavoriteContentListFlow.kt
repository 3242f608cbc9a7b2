/*
 * Calls clearPackList with the stored id and emits the string data to the given collector. A
 * network check runs first. A failed response is logged and thrown. Null data is replaced by a
 * reflectively constructed String.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

class ClearFavoriteContentListFlow(
    private val repository: JaFavoriteRepositoryImpl,
    private val id: String,
) {
    suspend operator fun invoke(
        collector: FlowCollector<String>,
    ) {
        // Fails with NoNetException before any request when no network is reported.
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
        val response = repository.api.clearPackList(id)
        LogUtils.info(LogTag.HTTP.FLOW, "extData : " + response.extData)
        if (!response.isSuccess) {
            val formatResponse = ResponseFormatter.format(response)
            LogUtils.info(LogTag.HTTP.FLOW, "http fail response : " + formatResponse)
            // Throws the response's own error when one is present. Otherwise it builds a default
            // ApiErrorException from the code, errMsg or a fixed fallback text, and the formatted
            // response.
            throw response.error
                ?: NetworkResponse.ApiErrorException.newDefault(response.code, response.errMsg ?: "网络异常，请稍后重试", formatResponse)
        }

        @Suppress("UNNECESSARY_SAFE_CALL")
        collector.emit(response.data ?: try {
            val constructor = String::class.java.getDeclaredConstructor()
            constructor.isAccessible = true
            constructor.newInstance() as String
        } catch (e: Exception) {
            LogUtils.error(e)
            throw Exception("数据解析异常")
        })
    }
}
