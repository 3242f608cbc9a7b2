/*
 * Fetches one page of the star list and emits it into the receiving collector, or throws when the
 * device is offline or the response reports failure.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFansListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStarRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal suspend fun FlowCollector<JaPageRes<JaStarRes>>.fetchStarList(
    impl: JaUserRepositoryImpl,
    req: JaFansListReq
) {
    // The connectivity check runs before any request, so no call is made while offline;
    // NoNetException ends the flow.
    if (!NetworkUtils.isConnected()) {
        throw NoNetException()
    }

    val apiResponse = impl.api.getStarList(req)
    // extData is logged before the success check, so it appears for failed responses as well.
    LogUtils.log(LogTag.HTTP.FLOW, "extData : ${apiResponse.extData}")

    if (apiResponse.isSuccess) {
        // A missing body is replaced by an empty page built through its no-arg constructor
        val result = apiResponse.data ?: run {
            try {
                val constructor = JaPageRes::class.java.getDeclaredConstructor()
                constructor.isAccessible = true
                constructor.newInstance() as JaPageRes<JaStarRes>
            } catch (e: Exception) {
                LogUtils.logError(e)
                throw Exception("数据解析异常")
            }
        }

        // At most one page is emitted per call, and none when the request fails.
        emit(result)
    } else {
        val firstResponse = ResponseFormatter.format(apiResponse)
        LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $firstResponse")

        // An error already carried by the response is thrown as it is; otherwise a default
        // ApiErrorException is built from the code, the server message or a fixed fallback, and
        // the formatted response.
        val apiException = apiResponse.error ?: NetworkResponse.ApiErrorException.newDefault(
            apiResponse.code,
            apiResponse.errMsg ?: "网络异常，请稍后重试",
            firstResponse
        )

        throw apiException
    }
}
