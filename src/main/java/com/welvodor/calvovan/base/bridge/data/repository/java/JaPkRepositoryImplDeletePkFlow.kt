/*
 * Builds a cold flow that asks the API to delete the given pk ids. It checks the network and the
 * response status, then emits the returned String once or throws.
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

internal fun JaPkRepositoryImpl.deletePkFlow(ids: List<String>): Flow<String> = flow {
    // Checked on every collect, so no request is sent while offline.
    if (!NetworkUtils.isNetworkAvailable()) {
        throw NoNetException()
    }
    /**
     * 调用接口
     * */
    val response = api.deletePk(ids)
    // Logged before the success check, so extData also appears for failed responses.
    LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
    // 1. 检查响应是否成功
    if (!response.isSuccess) {
        val json: String = ResponseFormatter.format(response)
        LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $json")
        // Prefers the response's own error. Otherwise the code, the message with its fixed
        // fallback and the formatted JSON go into a default ApiErrorException.
        throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
            response.code,
            response.errMsg ?: "网络异常，请稍后重试",
            json
        )
    }
    // 2. 获取响应数据，为空时通过无参构造创建默认值
    val data = response.data ?: try {
        // Any reflection failure is logged and replaced by a generic parse exception, and the
        // original exception is not attached to it.
        val declaredConstructor = String::class.java.getDeclaredConstructor()
        declaredConstructor.isAccessible = true
        declaredConstructor.newInstance()
    } catch (e: Exception) {
        LogUtils.logError(e)
        throw Exception("数据解析异常")
    }
    // 3. 数据解析
    emit(data)
}
