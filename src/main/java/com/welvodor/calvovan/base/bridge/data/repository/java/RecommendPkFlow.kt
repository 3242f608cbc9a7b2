/*
 * Fetches the recommended list for a class and user, then emits one page response or throws. The
 * connectivity check runs before the api call. A successful response with null data is replaced by
 * an empty JaPageRes built by reflection, so the collector still receives a value.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMyPkRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求推荐列表并发射结果；请求失败时抛出异常，数据为空时反射创建空实例。
 */
internal suspend fun recommendPkFlow(
    repository: JaPkRepositoryImpl,
    collector: FlowCollector<JaPageRes<JaMyPkRes>>,
    classId: String,
    userId: String,
) {
    if (!NetworkUtils.isNetworkConnected()) {
        throw NoNetException()
    }
    // 网络请求
    val networkResponse = repository.api.getRecommendPkList(
        classId,
        userId
    )
    LogUtils.log(LogTag.HTTP.FLOW, "extData : " + networkResponse.extData)
    if (networkResponse.isSuccess) {
        var resultData = networkResponse.data
        if (resultData == null) {
            // The no-arg constructor is looked up on the raw class and made accessible, so it
            // works even if that constructor is not public. Any reflection failure is logged and
            // rethrown as a generic parse exception.
            resultData = try {
                val clazz = JaPageRes::class.java
                val constructor = clazz.getDeclaredConstructor()
                constructor.setAccessible(true)
                @Suppress("UNCHECKED_CAST")
                constructor.newInstance() as JaPageRes<JaMyPkRes>
            } catch (e: Exception) {
                LogUtils.logError(e)
                throw java.lang.Exception("数据解析异常")
            }
        }
        collector.emit(resultData)
    } else {
        val apiErr = ResponseFormatter.format(networkResponse)
        LogUtils.log(LogTag.HTTP.FLOW, "http fail response : " + apiErr)
        // A transport error carried by the response takes precedence. Otherwise an
        // ApiErrorException is built from the code, the server message and the formatted response,
        // with a default message when errMsg is null.
        val ex: Throwable =
            networkResponse.error ?: NetworkResponse.ApiErrorException.newDefault(
                networkResponse.code,
                networkResponse.errMsg ?: "网络异常，请稍后重试",
                apiErr
            )
        throw ex
    }
}
