/*
 * Builds a cold flow that fetches one page of @-mention messages and either emits exactly one
 * JaPageRes or throws. Nothing runs until the flow is collected, so the network check and the
 * request repeat for every collection.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMentionMessageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.flow

/**
 * 获取@我的消息列表
 *
 */
internal fun JaMessageRepositoryImpl.mentionMessageAsFlow(req: JaPageReq) =
    flow<JaPageRes<JaMentionMessageRes>> {
        // Fails before any request is made when no network is available.
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
        val response = api.getMentionMessageList(req)
        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        if (response.isSuccess) {
            // A successful response with null data still emits a page: an empty JaPageRes is built
            // through its no-argument constructor, which is made accessible in case it is not
            // public.
            val data = response.data ?: try {
                val constructor = JaPageRes::class.java.getDeclaredConstructor()
                constructor.isAccessible = true
                @Suppress("UNCHECKED_CAST")
                constructor.newInstance() as JaPageRes<JaMentionMessageRes>
            } catch (ex: Exception) {
                // A reflection failure is logged, then surfaced as a plain Exception with a
                // parsing message.
                LogUtils.logException(ex)
                throw Exception("数据解析异常")
            }
            emit(data)
        } else {
            val json = ResponseFormatter.formatResponse(response)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $json")
            // Prefers the error carried by the response. Otherwise it builds one from the code,
            // errMsg or a default network message, and the formatted JSON.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                json
            )
        }
    }
