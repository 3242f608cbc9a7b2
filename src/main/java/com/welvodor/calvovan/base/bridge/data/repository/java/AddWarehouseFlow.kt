/*
 * Runs one addWarehouse request for a flow. When offline it throws NoNetException before any call
 * is made. A failed response throws its own error or a default ApiErrorException. On success it
 * emits exactly one String, built by reflection when data is null.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaWarehouseAddReq
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Constructor

/** 请求addWarehouse接口，失败时抛出异常，成功时发出data。*/
internal suspend fun FlowCollector<String>.emitAddWarehouse(repository: JaWarehouseRepositoryImpl, req: JaWarehouseAddReq) {
    // This check comes first so that no request is sent without a network.
    if (!NetworkUtils.isNetworkAvailable()) throw NoNetException()
    val httpResponse = repository.api.addWarehouse(req)
    LogUtils.log(LogTag.HTTP.FLOW, "extData : ${httpResponse.extData}")
    if (!httpResponse.isSuccess) {
        val response = ResponseFormatter.format(httpResponse)
        LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $response")
        // 无error时按错误码与提示生成默认异常
        val apiErrorException: Throwable = httpResponse.error
            ?: NetworkResponse.ApiErrorException.newDefault(httpResponse.code, httpResponse.errMsg ?: "网络异常，请稍后重试", response)
        throw apiErrorException
    }
    // 请求成功
    // 兼容data为null的情况
    val data: String =  httpResponse.data ?: try {
        // Creates a new String through its no-argument constructor via reflection.
        val constructor: Constructor<String> = String::class.java.getDeclaredConstructor()
        constructor.isAccessible = true
        constructor.newInstance()
    } catch (e: Exception) {
        // Any reflection failure is logged, then replaced by a plain Exception with a fixed
        // message.
        LogUtils.logException(e)
        throw Exception("数据解析异常")
    }
    // Only one value is emitted per call, after all failure paths have been passed.
    emit(data)
}
