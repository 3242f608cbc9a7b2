/*
 * Runs the solution search request and emits its page result into a flow collector, so it is meant
 * to be called from inside a flow builder. It checks connectivity first, turns a failed response
 * into a thrown exception, and uses a reflectively built default page when the body is null, so
 * one value is emitted on success.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSolutionSearchListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSolutionRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求搜索方案列表并发射结果：无网络时抛出 [NoNetException]，
 * 返回数据为空时通过无参构造创建默认实例。
 */
internal suspend fun JaSolutionRepositoryImpl.emitSearchSolutionList(
    collector: FlowCollector<JaPageRes<JaSolutionRes>>,
    req: JaSolutionSearchListReq,
) {
    // The network check runs before the request, so with no connection the api is never called and
    // the collector receives nothing.
    if (!NetworkUtils.isNetworkAvailable()) throw NoNetException()

    val response: NetworkResponse<JaPageRes<JaSolutionRes>> = api.searchSolutionList(req)
    LogUtils.debug(LogTag.HTTP.FLOW, "extData : ${response.extData}")
    if (!response.isSuccess) {
        val data = ResponseFormatter.format(response)
        LogUtils.debug(LogTag.HTTP.FLOW, "http fail response : $data")
        // An error already carried by the response takes priority; otherwise a default
        // ApiErrorException is built from the code, the server message or a fixed fallback text,
        // and the formatted response.
        throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
            response.code,
            response.errMsg ?: "网络异常，请稍后重试",
            data,
        )
    }

    val data: JaPageRes<JaSolutionRes>? = response.data
    val dataResponse = data ?: run {
        try {
            // Setting isAccessible lets a private no-arg constructor of JaPageRes be called; if
            // the class has no such constructor, the exception is logged and rethrown as a generic
            // Exception with a fixed message.
            val constructor = JaPageRes::class.java.getDeclaredConstructor()
            constructor.isAccessible = true
            @Suppress("UNCHECKED_CAST")
            constructor.newInstance() as JaPageRes<JaSolutionRes>
        } catch (e: Exception) {
            LogUtils.error(e)
            throw Exception("数据解析异常")
        }
    }

    collector.emit(dataResponse)
}
