/*
 * Fetches one page of products for the request held by this source and emits it to the given
 * collector at most once per collectTo call. A missing connection raises NoNetException before any
 * request. A non-success response raises the response's own error or a built ApiErrorException, so
 * failures reach callers as exceptions, never as emitted values.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaProductListBySerialReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaProductRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

class ProductListBySerialSource(
    private val repository: JaPostPublishRepositoryImpl,
    private val req: JaProductListBySerialReq
) {
    suspend fun collectTo(collector: FlowCollector<JaPageRes<JaProductRes>>) {
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }

        // The same req instance is sent on every collectTo call.
        val response = repository.javaApi.getProductListBySerial(req)

        LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : " + response.extData)
        if (response.isSuccess()) {
            // Without data in the body, an instance is created through its no-arg constructor
            val data = response.data
                ?: try {
                    // getDeclaredConstructor also finds a non-public constructor, which
                    // isAccessible then opens. If JaPageRes has no no-arg constructor, the
                    // resulting NoSuchMethodException is caught below.
                    val declaredConstructor = JaPageRes::class.java.getDeclaredConstructor()
                    declaredConstructor.isAccessible = true
                    declaredConstructor.newInstance() as JaPageRes<JaProductRes>
                } catch (e: Exception) {
                    LogUtils.logThrowable(e)
                    // The original reflection error is only logged. The caller receives a generic
                    // Exception with a fixed message.
                    throw Exception("数据解析异常")
                }
            collector.emit(data)
        } else {
            val errorJsonStr = ResponseFormatter.format(response)
            LogUtils.logWithTag(LogTag.HTTP.FLOW, "http fail response : $errorJsonStr")
            // The response's own error is preferred. Otherwise the code, the server message or a
            // fixed fallback text, and the formatted body build a default ApiErrorException.
            val apiException = response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                errorJsonStr
            )
            throw apiException
        }
    }
}
