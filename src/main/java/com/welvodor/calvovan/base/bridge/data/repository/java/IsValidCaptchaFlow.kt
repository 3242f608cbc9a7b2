/*
 * A cold Flow that, on each collection, sends a captcha-validity request through the repository's
 * javaApi and emits at most one Boolean. It never emits on failure. Instead it throws
 * NoNetException when offline, a plain Exception if the fallback value cannot be built, or the
 * response's error otherwise. IsValidCaptchaSuccessFlow can wrap its output in ApiResult.Success.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaValidCaptchaReq
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsValidCaptchaFlow(
    private val repository: JaLoginRepositoryImpl,
    private val req: JaValidCaptchaReq
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The connectivity check runs before the request, so collecting while offline throws
        // without calling the API.
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
        val response = repository.javaApi.isValidCaptcha(req)
        // extData is logged for every response, success or failure, before the outcome is checked.
        LogUtils.logMessage(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        if (response.isSuccess()) {
            // Without data, fall back to a reflectively created default instance
            val data = response.data ?: try {
                // When a successful response has null data, a java.lang.Boolean is built through
                // its boolean constructor with false, so an empty success emits false.
                Boolean::class.javaObjectType.let { cls ->
                    cls.getDeclaredConstructor(Boolean::class.java).let { c ->
                        c.isAccessible = true
                        c.newInstance(false)
                    }
                }
            } catch (e: Exception) {
                // Any reflection failure is logged, then surfaced as a plain Exception with a
                // fixed message.
                LogUtils.logException(e)
                throw Exception("数据解析异常")
            }
            collector.emit(data)
        } else {
            val fmt = ResponseFormatter.format(response)
            LogUtils.logMessage(LogTag.HTTP.FLOW, "http fail response : $fmt")
            // A non-success throws the response's own error when present. Otherwise it throws a
            // default ApiErrorException built from the code, the server message or a fixed
            // fallback text, and the formatted response.
            throw (response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                fmt
            ))
        }
    }
}
