/*
 * Fetches the primary classification domain data for a user with a single API call and emits it to
 * the collector given to invoke, or throws. The order is: check connectivity, call repository.api
 * with the user id and type, log extData, then emit exactly one JaDomainRes or raise an exception.
 * Nothing is retried, and each invoke makes a new request.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaDomainRes
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

class JaSelectionRepositoryImplPrimaryClassifyFlow(
    private val repository: JaSelectionRepositoryImpl,
    private val userInfo: UserInfo?,
    private val type: Int
) {
    suspend operator fun invoke(collector: FlowCollector<JaDomainRes>) {
        // Checking connectivity before the request makes an offline call fail at once with
        // NoNetException instead of a network error.
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }
        val response = repository.api.let {
                it.getAllPrimaryClassify(
                    userInfo?.userId ?: "",
                    type
                )
            }
            LogUtils.log(
                LogTag.HTTP.FLOW,
                "extData : ${response.extData}"
            )

            if (response.isSuccess) {
                // Missing data falls back to an instance built through the no-arg constructor
                val domainRes = response.data ?: try {
                    JaDomainRes::class.java.getDeclaredConstructor().apply { isAccessible = true }
                        .newInstance()
                } catch (e: Exception) {
                    LogUtils.logException(e)
                    // Any failure to build the fallback instance is logged and replaced by an
                    // exception with a fixed message, so the original cause is not rethrown to the
                    // caller.
                    throw Exception("数据解析异常")
                }
                collector.emit(domainRes)
            } else {
                // The response is formatted once, and the result serves both the failure log and
                // the fallback exception.
                val responseError = ResponseFormatter.format(
                    response
                )
                LogUtils.log(
                    LogTag.HTTP.FLOW,
                    "http fail response : $responseError"
                )
                // An error object carried by the response is thrown first; otherwise an
                // ApiErrorException is built from the code, the errMsg or a default message, and
                // the formatted response.
                throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                    response.code,
                    response.errMsg ?: "网络异常，请稍后重试",
                    responseError
                )
            }
    }
}
