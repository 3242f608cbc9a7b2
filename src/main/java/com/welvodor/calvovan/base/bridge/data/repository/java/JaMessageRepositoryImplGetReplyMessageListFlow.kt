/*
 * Fetches one page of reply messages for a flow collector, with the same steps as the new-fans
 * fetch but for JaReplyMessageRes pages. Connectivity is checked first, then one api call is made.
 * Success emits the page and failure throws, so the calling flow ends with an exception instead of
 * an emitted error value.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReplyMessageRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

/**
 * [JaMessageRepositoryImpl] 的扩展函数：获取回复消息列表，并将结果发射给 collector。
 * 该函数通过调用 API 接口获取回复消息的分页数据，并分别处理请求结果，包括成功和失败的情况。
 * 如果请求成功，发射分页数据；如果失败，则抛出异常。
 *
 * @param collector 接收分页数据的 FlowCollector。
 * @param req 请求参数，包含分页信息及其他查询条件。
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun JaMessageRepositoryImpl.getReplyMessageListAsFlow(collector: FlowCollector<JaPageRes<JaReplyMessageRes>>,req: JaPageReq) {

    //检查网络连接是否正常
    if (!NetworkUtils.isConnected()) {
        // 如果没有网络连接，抛出网络异常
        throw NoNetException()
    }

    val api = this.api

    val result = api.getReplyMessageList(req)
    LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : ${result.extData}")

    // 根据请求结果是否成功来处理响应数据
    if (result.isSuccess) {
        // 如果请求是成功的，直接返回解析后的数据；没有数据时通过反射创建空对象
        collector.emit(result.data ?: try {
            // Setting isAccessible lets the reflective call use a private no-argument constructor.
            // The empty page it builds keeps the emitted value non-null when the response had no
            // data.
            JaPageRes::class.java.getDeclaredConstructor().apply {
                isAccessible = true
            }.newInstance() as JaPageRes<JaReplyMessageRes>
        } catch (e: Exception) {
            LogUtils.logException(e)
            // Any reflection failure is logged and replaced with a generic Exception, so the
            // original cause reaches callers only through the log.
            throw Exception("数据解析异常")
        })// 发射分页数据
    } else {
        // 如果请求失败，格式化错误消息并抛出异常
        val msg = ResponseFormatter.format(result)
        LogUtils.logWithTag(LogTag.HTTP.FLOW, "http fail response : $msg")

        throw result.error ?: NetworkResponse.ApiErrorException.newDefault(
            result.code,
            result.errMsg ?: "网络异常，请稍后重试",
            msg
        )
    }
}
