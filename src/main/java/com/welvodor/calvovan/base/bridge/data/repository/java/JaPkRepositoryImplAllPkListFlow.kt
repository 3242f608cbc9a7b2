/*
 * Builds a cold flow that fetches all pk entries for a class and user. It checks the network and
 * the response status, then emits a single JaAllPkRes or throws.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaAllPkRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun JaPkRepositoryImpl.allPkListFlow(
    pkClassId: String,
    userId: String
): Flow<JaAllPkRes> {
    return flow {
        // Runs at collection time, not when the flow is built, so every collect re-checks
        // connectivity before calling the API.
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
        /**
         * 调用接口
         * */
        val response = api.getAllPkList(pkClassId, userId)

        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        // 1. 检查响应是否成功
        if (!response.isSuccess) {
            val json = ResponseFormatter.format(response)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $json")
            // An error carried by the response wins. Otherwise a default ApiErrorException is
            // built from the code, the message (with a fixed fallback when it is null) and the
            // formatted response.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                json
            )
        }
        // 2. 获取响应数据，为空时通过无参构造创建默认值
        val data = response.data ?: try {
            val declaredConstructor = JaAllPkRes::class.java.getDeclaredConstructor()
            // Reflection lets a non-public no-arg constructor be used. If none exists or it fails,
            // the cause is logged and replaced by a generic parse exception.
            declaredConstructor.isAccessible = true
            declaredConstructor.newInstance()
        } catch (e: Exception) {
            LogUtils.logError(e)
            throw Exception("数据解析异常")
        }

        // 3. 数据解析
        emit(data)
    }
}
