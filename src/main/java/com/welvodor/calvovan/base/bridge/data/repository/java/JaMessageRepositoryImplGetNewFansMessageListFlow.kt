/*
 * Fetches one page of new-fans messages and emits it to the given collector. It throws
 * NoNetException before any request when offline, then calls the api once. On success it emits the
 * returned page, or an empty page built by reflection. On failure it throws the response's error
 * or a default API exception, so callers see failures as exceptions from collect, not as emitted
 * values.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaNewFansMessageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

/**
 * [JaMessageRepositoryImpl] 的扩展函数：获取新粉丝消息列表，并将结果发射给 collector。
 * 该函数会通过 API 接口获取分页数据，处理请求结果，解析响应，并发射分页数据；请求失败时抛出异常。
 *
 * @param collector 接收分页数据的 FlowCollector。
 * @param req 请求参数，包含分页信息及其他查询条件。
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun JaMessageRepositoryImpl.getNewFansMessageListAsFlow(collector: FlowCollector<JaPageRes<JaNewFansMessageRes>>, req: JaPageReq) {
    //检查网络连接是否正常
    if (!NetworkUtils.isConnected()) {
        // 如果没有网络连接，抛出网络异常
        throw com.welvodor.calvovan.base.bridge.data.error.NoNetException()
    }
    val api = this.api
    val result = api.getNewFansMessageList(req)
    LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : ${result.extData}")

    // 根据请求结果是否成功来处理响应数据
    if (result.isSuccess) {
        // 如果请求是成功的，直接返回解析后的数据；没有数据时通过反射创建空对象
        collector.emit(result.data ?: try {
            // When a successful response has null data, an empty JaPageRes is built through its
            // no-argument constructor, so downstream mapping never gets null. If that constructor
            // is missing, the generic parse exception below is thrown.
            JaPageRes::class.java.getDeclaredConstructor().apply {
                isAccessible = true
            }.newInstance() as JaPageRes<JaNewFansMessageRes>
        } catch (e: Exception) {
            LogUtils.logException(e)
            throw Exception("数据解析异常")
        })
    } else {
        // 如果请求失败，格式化错误消息并抛出异常
        val msg = ResponseFormatter.format(result)
        LogUtils.logWithTag(LogTag.HTTP.FLOW, "http fail response : $msg")

        // The error carried by the response wins; only when it is null is a default exception
        // built from code, errMsg or the fallback text, and the formatted response.
        throw result.error ?: NetworkResponse.ApiErrorException.newDefault(
            result.code,
            result.errMsg ?: "网络异常，请稍后重试",
            msg
        )
    }
}
