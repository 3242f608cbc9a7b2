/*
 * Builds a cold flow that, each time it is collected, checks connectivity, calls
 * api.getProductListSameSerial(req) once and emits a single JaPageRes page when the response
 * reports success. Every failure reaches the collector as a thrown exception rather than an
 * emitted value, so callers handle errors with catch instead of by inspecting pages.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPkProductListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMyPkRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun JaPkRepositoryImpl.pkProductListSameSerialFlow(req: JaPkProductListReq): Flow<JaPageRes<JaMyPkRes>> =  flow {
    // Checked before the request, so an offline device fails fast with NoNetException and no call
    // is made.
    if (!NetworkUtils.isNetworkAvailable()) {
        throw NoNetException()
    }
    val pgRes = api.getProductListSameSerial(req)
    LogUtils.log(LogTag.HTTP.FLOW, "extData : " + pgRes.extData)
    if(pgRes.isSuccess){
        // Without data, emit an empty page built through its no-arg constructor
        val data = pgRes.data ?: try {
            JaPageRes::class.java
                .getDeclaredConstructor().apply { isAccessible = true }
                .newInstance() as JaPageRes<JaMyPkRes>

        } catch (e: Exception) {
            LogUtils.logError(e)
            throw Exception("数据解析异常")
        }
        emit(data)
    }else{
        val fail = ResponseFormatter.format(pgRes)
        LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $fail")
        // The response's own error wins; otherwise an ApiErrorException carries the code, the
        // server message or a fixed fallback, and the formatted response.
        throw pgRes.error ?: NetworkResponse.ApiErrorException.newDefault(pgRes.code, pgRes.errMsg ?: "网络异常，请稍后重试", fail)
    }
}
