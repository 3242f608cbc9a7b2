/*
 * Fetches intro comment info for goodTypeId and emits exactly one IntroduceComment to the given
 * collector, or throws. The steps run in a fixed order: connectivity check, API call, extData log,
 * success check, and then a fallback for null data.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.module.service.order.IntroduceComment
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

internal class GetIntroduceCommentInfoFlow(
    private val repo: JaServeRepositoryImpl,
    private val goodTypeId: String
) {


    suspend operator fun invoke(collector: FlowCollector<IntroduceComment>) {
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }

        val response =repo.api.getIntroduceCommentInfo(goodTypeId)
        LogUtils.log(LogTag.HTTP.FLOW,"extData : ${response.extData}")

        if (!response.isSuccess) {
            val respStr = ResponseFormatter.toJson(response)
            LogUtils.log(LogTag.HTTP.FLOW,"http fail response : $respStr")
            // Prefers the response's own error; otherwise builds an ApiErrorException from code,
            // errMsg or a fixed fallback text, plus the response JSON.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(response.code, response.errMsg ?: "网络异常，请稍后重试", respStr)
        }
        // Null data still emits a value: an empty IntroduceComment is built through its
        // no-argument constructor, even a private one, and any reflection failure is logged and
        // rethrown as a plain Exception.
        val data = response.data ?: try {
            val constructor = IntroduceComment::
            class.java.getDeclaredConstructor()
            constructor.isAccessible = true
            constructor.newInstance()
        }catch (e: Exception) {
            LogUtils.logException(e)
            throw Exception("数据解析异常")
        }

        collector.emit(data)

    }

}
