/*
 * Fetches one page of statements and emits it into the receiving collector. It checks
 * connectivity, calls the repository's api with the page request and logs the response's extData.
 * It then either throws on failure or emits the page body, so each call emits at most one value.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStatementInfoRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal suspend fun FlowCollector<JaPageRes<JaStatementInfoRes>>.emitStatementList(
    repository: JaStatementRepositoryImpl,
    req: JaPageReq
) {
    if (!NetworkUtils.isNetworkAvailable()) throw NoNetException()
    val response = repository.api.getStatementList(req)
    LogUtils.i(LogTag.HTTP.FLOW, "extData : ${response.extData}")
    if (!response.isSuccess) {
        val failResp = ResponseFormatter.format(response)
        LogUtils.i(LogTag.HTTP.FLOW,"http fail response : $failResp")
        // The thrown error is response.error when set; otherwise a default api error is built from
        // the code, errMsg or a fixed fallback message, and the formatted response.
        throw response.error?: NetworkResponse.ApiErrorException.newDefault(response.code,response.errMsg?:"网络异常，请稍后重试",failResp)
    }
    // Without data, a default instance is built through its no-arg constructor
    emit(response.data?:try {
        // The reflectively built instance is cast unchecked, hence the suppression; a reflection
        // failure is logged and rethrown as a generic parse error.
        JaPageRes::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance() as JaPageRes<JaStatementInfoRes>
    } catch (e: Exception) {
        LogUtils.e(e)
        throw Exception("数据解析异常")
    })
}
