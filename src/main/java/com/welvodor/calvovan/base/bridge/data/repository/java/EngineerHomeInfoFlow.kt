/*
 * Fetches engineer home info on each collect and emits one EngineerHomeInfoData. It checks
 * connectivity, calls the API, turns a failed response into a thrown exception and replaces null
 * data with a default instance built by reflection. It unwraps the response itself, so unlike the
 * config index chain it needs no separate mapping collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.module.serve.EngineerHomeInfoData
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EngineerHomeInfoFlow constructor(
    private val repository: JaServeHomeRepositoryImpl
) : Flow<EngineerHomeInfoData> {

    override suspend fun collect(collector: FlowCollector<EngineerHomeInfoData>) {
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }
        val response = repository.api.getEngineerHomeInfo()
        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")

        // The failure path throws the response's own error, or a default API error when that error
        // is null.
        if (!response.isSuccess) {
            // 处理接口异常
            val errMsg = ResponseFormatter.toJson(response)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $errMsg")
            throw response.error
                ?: NetworkResponse.ApiErrorException.newDefault(
                    response.code,
                    response.errMsg ?: "网络异常，请稍后重试",
                    errMsg,
                )
        }

        // 处理数据异常：data 为空时反射构建成员变量都为默认值的对象
        val data = response.data ?: try {
            // Setting isAccessible lets this work even when the no-argument constructor is not
            // public. If the class has no such constructor, the exception is logged and a generic
            // parse exception is thrown.
            EngineerHomeInfoData::class.java.getDeclaredConstructor()
                .apply { isAccessible = true }.newInstance()
        } catch (e: Exception) {
            LogUtils.logException(e)
            throw Exception("数据解析异常")
        }

        collector.emit(data)
    }
}
