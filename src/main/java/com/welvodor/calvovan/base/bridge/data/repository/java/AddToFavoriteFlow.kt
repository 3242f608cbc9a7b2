/*
 * Makes one addToFavorite API call with the stored request and emits the response data to the
 * given collector. A network check comes first. A failed response is logged and thrown. Null data
 * is replaced by a new HashMap, so at most one value is emitted.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFavoriteContentAddReq
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

class AddToFavoriteFlow(
    private val repository: JaFavoriteRepositoryImpl,
    private val req: JaFavoriteContentAddReq,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Map<String, Long>>,
    ) {
        // Checks the network before any request, so no call is made when it reports no network.
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
        val response = repository.api.addToFavorite(req)
        LogUtils.info(LogTag.HTTP.FLOW, "extData : " + response.extData)
        if (!response.isSuccess) {
            val formatResponse = ResponseFormatter.format(response)
            LogUtils.info(LogTag.HTTP.FLOW, "http fail response : " + formatResponse)
            // The response's own error is thrown if it has one; otherwise a default
            // ApiErrorException is built from the code, errMsg or a fixed fallback text, and the
            // formatted response.
            throw response.error
                ?: NetworkResponse.ApiErrorException.newDefault(response.code, response.errMsg ?: "网络异常，请稍后重试", formatResponse)
        }

        @Suppress("UNNECESSARY_SAFE_CALL")
        collector.emit(response.data ?: try {
            val constructor = HashMap::class.java.getDeclaredConstructor()
            constructor.isAccessible = true
            constructor.newInstance() as Map<String, Long>
        } catch (e: Exception) {
            LogUtils.error(e)
            throw Exception("数据解析异常")
        })
    }
}
