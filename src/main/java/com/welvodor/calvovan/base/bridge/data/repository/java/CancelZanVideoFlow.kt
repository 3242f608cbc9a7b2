/*
 * Builds a cold flow that, when collected, checks connectivity, calls the api's cancelZanVideo
 * with the user and video ids, logs extData, and emits one Long. Offline collection throws
 * NoNetException without a request, and a successful response with null data emits 0.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun cancelZanVideoFlow(repository: JaCommunityRepositoryImpl, userId: String, videoId: String): Flow<Long> = flow {
    if (!NetworkUtils.isConnected()) {
        throw NoNetException()
    }

    val response = repository.api.cancelZanVideo(userId, videoId)
    LogUtils.info(LogTag.HTTP.FLOW, "extData : ${response.extData}")
    if (response.isSuccess()) {
        var result: Long? = response.data
        if (result == null) {
            // 数据为空时，使用默认值 0
            try {
                result = 0L
            }catch (e:Exception){
                // Only the message reaches the collector. The cause is kept in the log
                // alone.
                LogUtils.error(e)
                throw Exception("数据解析异常")
            }
        }

        // Both paths above leave result non-null, so this assertion cannot fail here.
        emit(result!!)
    } else {
        val errResponse = ResponseFormatter.format(response)

        LogUtils.info(LogTag.HTTP.FLOW, "http fail response : $errResponse")

        // The response's own error is thrown if it has one. Otherwise a default ApiErrorException
        // is built from the code, the server message or a fallback text, and the formatted
        // response.
        throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
            response.code,
            response.errMsg ?: "网络异常，请稍后重试",
            errResponse,
        )
    }
}
