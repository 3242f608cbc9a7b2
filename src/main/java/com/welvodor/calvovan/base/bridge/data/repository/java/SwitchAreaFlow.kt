/*
 * Fetches switch-area data through the implementation's api and emits it into the receiving
 * FlowCollector, or throws. Steps run in a fixed order: network check, switchArea call, failure
 * handling, a default object for a null body, then one emit.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.module.serve.SwitchAreaData
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<SwitchAreaData>.emitSwitchArea(
    impl: JaServeHomeRepositoryImpl,
    areaId: String,
    areaName: String) {
    // Checked before the request, so no call is attempted while offline.
    if (!NetworkUtils.isNetworkAvailable()) {
        throw NoNetException()
    }
    val response = impl.api.switchArea(areaId, areaName)
    LogUtils.d(LogTag.HTTP.FLOW, "extData : " + response.extData)
    if (!response.isSuccess) {
        val bodyJson = ResponseFormatter.formatResponse(response)
        LogUtils.d(LogTag.HTTP.FLOW, "http fail response : $bodyJson")
        // The response's own error is used if present; otherwise an ApiErrorException carries the
        // code, a fallback message and the formatted body.
        val exception = response.error ?: NetworkResponse.ApiErrorException.newDefault(
            response.code,
            response.errMsg ?: "网络异常，请稍后重试",
            bodyJson
        )
        throw exception
    }
    // 数据为空时通过无参构造创建默认对象
    val switchAreaData = response.data ?: kotlin.run {
        try {
            // Setting isAccessible lets a non-public no-arg constructor be used; any failure is
            // logged and replaced by a generic parse exception.
            val constructor = SwitchAreaData::class.java.getDeclaredConstructor()
            constructor.isAccessible = true
            constructor.newInstance()
        } catch (e: Exception) {
            LogUtils.e(e)
            throw Exception("数据解析异常")
        }
    }
    emit(switchAreaData)
}
