/*
 * Sends the add-interest request through impl.api and either emits exactly one value to the given
 * collector or throws. The steps run in a fixed order: network check, request, failure handling,
 * null replacement, then emit.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaInterestedContentReq
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求网络：添加意向
 *
 */
class AddInterestedIndustryFlow(
    private val impl: JaInterestCollectedRepositoryImpl,
    private val req: List<JaInterestedContentReq>
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Fails fast without calling the API when no network is available.
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
        val response = impl.api.addInterestedIndustryClassify(req)
        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")

        if (!response.isSuccess) {
            val responseJson = ResponseFormatter.formatResponse(response)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $responseJson")
            // Prefers the error carried by the response. Otherwise it builds a default API error
            // from the response code, the error message (or a fixed fallback text) and the
            // formatted response.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                responseJson
            )
        }

        var result = response.data

        // A null data field is replaced by a new plain Object so the collector never receives
        // null. Reflection failures are logged and rethrown as a generic Exception.
        if (result == null) {
            try {
                val defaultCons = Any::class.java.getDeclaredConstructor()
                defaultCons.isAccessible = true
                result = defaultCons.newInstance()
            } catch (th: Exception) {
                LogUtils.logException(th)
                throw Exception("数据解析异常")
            }
        }

        collector.emit(result)
    }
}
