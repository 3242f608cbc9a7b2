/*
 * Builds a cold flow that makes one review-circle-apply request with the given circle id and agree
 * flag and emits one response. Failures are thrown inside the flow rather than emitted: no
 * network, an unsuccessful response, or a failed fallback construction.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReviewCircleApplyRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun JaMessageRepositoryImpl.reviewCircleApplyFlow(
    circleId: String,
    agree: Boolean
): Flow<JaReviewCircleApplyRes?> {
    return flow {
        // Checked on each collection, before any request is made.
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }

        val response: NetworkResponse<JaReviewCircleApplyRes> =
            api.reviewCircleApply(circleId, agree)
        LogUtils.i(LogTag.HTTP.FLOW, "extData : " + response.extData)

        if (!response.isSuccess) {
            val failResponse = ResponseFormatter.format(response)
            LogUtils.i(LogTag.HTTP.FLOW, "http fail response : $failResponse")
            // An error carried by the response takes priority. Otherwise a default API error is
            // built from the code, the message and the formatted response.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                failResponse
            )
        }

        // A missing body is replaced by a default-constructed instance
        val result = response.data ?: try {
            // Reflection makes even a non-public no-argument constructor usable. Any failure, such
            // as no such constructor, is logged and becomes a generic parse exception.
            JaReviewCircleApplyRes::class.java
                .getDeclaredConstructor().apply { isAccessible = true }
                .newInstance()
        } catch (e: Exception) {
            throw Exception("数据解析异常").also {
                LogUtils.e(e)
            }
        }
        emit(result)
    }
}
