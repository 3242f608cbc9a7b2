/*
 * Runs one product search request and emits the result page to a flow collector. It checks
 * connectivity, calls the repository's javaApi, logs the response's extData and throws if the
 * response failed. On success it emits exactly one page, using an empty page when the body has no
 * data.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.common.net.response.SearchProductRes
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

internal class SearchProductListFlowBody(
    private val repository: JaPostPublishRepositoryImpl,
    private val req: JaSearchListReq
) {
    suspend operator fun invoke(
        collector: FlowCollector<JaPageRes<SearchProductRes>>
    ) {
        // Checking first means no request is sent while offline, so callers get NoNetException
        // instead of a transport error.
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }

        val response: NetworkResponse<JaPageRes<SearchProductRes>> =
            repository.javaApi.getSearchProductList(req)

        LogUtils.log(
            LogTag.HTTP.FLOW,
            "extData : ${response.extData}"
        )

        if (!response.isSuccess) {
            val formatResponseError = ResponseFormatter.format(response)
            LogUtils.log(
                LogTag.HTTP.FLOW,
                "http fail response : $formatResponseError"
            )
            // An error carried by the response is rethrown as it is. Otherwise a default API error
            // is built from the response code, its message (or fixed fallback text) and the
            // formatted response.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                formatResponseError
            )
        }

        // Without data, emit an empty page built through its no-arg constructor
        val data: JaPageRes<SearchProductRes> = response.data ?: try {
            val constructor = JaPageRes::class.java.getDeclaredConstructor()
            constructor.isAccessible = true
            @Suppress("UNCHECKED_CAST")
            constructor.newInstance() as JaPageRes<SearchProductRes>
        } catch (e: Exception) {
            // The reflection failure is logged and then replaced by a plain Exception with a fixed
            // message.
            LogUtils.logError(e)
            throw Exception("数据解析异常")
        }
        collector.emit(data)
    }
}
