/*
 * Produces a cold flow that, each time it is collected, checks connectivity, requests the address
 * list, and either throws or emits exactly one list.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaAddressListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaContactAddressRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 获取地址列表 Flow 实现
 *
 * - 网络检查 → api.getAddressList(req) → 校验响应 → emit 或 throw
 */
internal fun JaServeRepositoryImpl.getAddressListFlow(
    req: JaAddressListReq,
): Flow<List<JaContactAddressRes>> = flow {
    // Fails before any request is sent, and the exception reaches the collector.
    if (!NetworkUtils.isNetworkAvailable()) throw NoNetException()
    val resp = api.getAddressList(req)
    LogUtils.i(LogTag.HTTP.FLOW, "extData : ${resp.extData}")
    if (!resp.isSuccess) {
        val errMsg = ResponseFormatter.format(resp)
        LogUtils.i(LogTag.HTTP.FLOW, "http fail response : $errMsg")
        // Throws the response's own error when present, otherwise a default exception built from
        // the code, the server message or a fixed fallback, and the formatted text.
        throw resp.error ?: NetworkResponse.ApiErrorException.newDefault(
            resp.code,
            resp.errMsg ?: "网络异常，请稍后重试",
            errMsg,
        )
    }
    // A null data field still yields one emission: an empty ArrayList made through its no-arg
    // constructor.
    emit(
        resp.data ?: try {
            val constructor = ArrayList::class.java.getDeclaredConstructor().apply { isAccessible = true }
            constructor.newInstance() as List<JaContactAddressRes>
        } catch (e: Exception) {
            // Logs the reflection failure, then throws a generic parse error that does not keep
            // the original cause.
            LogUtils.e(e)
            throw Exception("数据解析异常")
        },
    )
}
