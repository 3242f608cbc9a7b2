/*
 * Produces the raw fans list page for one request: it checks the network, calls
 * repo.api.getFansList with req, logs extData, and then either emits the page body once or throws.
 * It follows the same steps as emitCustomerOrderCount, so errors reach downstream as exceptions
 * and FansListPageCollector only receives payloads.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFansListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFansRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

/** 粉丝列表查询 Flow 扩展。 */
suspend fun FlowCollector<JaPageRes<JaFansRes>>.emitFansList(
    repo: JaUserRepositoryImpl,
    req: JaFansListReq,
) {
    // Offline devices fail here with NoNetException before any request is sent.
    if (!NetworkUtils.isNetworkAvailable()) {
        throw NoNetException()
    }
    val response = repo.api.getFansList(req)
    LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
    if (!response.isSuccess) {
        val httpExtData = ResponseFormatter.format(response)
        LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $httpExtData")
        // Throws the response's own error when present. Otherwise it throws a default
        // ApiErrorException, using fixed fallback text when errMsg is null.
        throw response.error
            ?: NetworkResponse.ApiErrorException.newDefault(response.code, response.errMsg ?: "网络异常，请稍后重试", httpExtData)
    }
    // A null body is replaced by a JaPageRes from its no-arg constructor; the generic cast is not
    // checked at runtime. Reflection failures are logged and rethrown as a parse error.
    emit(
        response.data
            ?: try {
                JaPageRes::class.java.getDeclaredConstructor().apply {
                    isAccessible = true
                }.newInstance() as JaPageRes<JaFansRes>
            } catch (e: Exception) {
                LogUtils.logException(e)
                throw Exception("数据解析异常")
            },
    )
}
