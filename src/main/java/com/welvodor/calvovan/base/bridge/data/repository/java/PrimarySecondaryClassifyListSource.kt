/*
 * Requests the primary and secondary classify list from javaApi and emits it to the given
 * collector at most once per collectTo call. A missing connection and a non-success response both
 * end in an exception rather than an emitted value. A successful response with no data still emits
 * a list.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMyPrimaryClassifyRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

class PrimarySecondaryClassifyListSource(private val repository: JaPostPublishRepositoryImpl) {
    suspend fun collectTo(collector: FlowCollector<List<JaMyPrimaryClassifyRes>>) {
        // Checked before the request, so an offline caller gets NoNetException and javaApi is
        // never called.
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }

        val response = repository.javaApi.getPrimarySecondaryClassifyList()

        // extData is logged for successful and failed responses alike.
        LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : " + response.extData)
        if (response.isSuccess()) {
            // Without data in the body, an instance is created through its no-arg constructor
            val data = response.data
                ?: try {
                    // The public no-arg ArrayList constructor gives an empty list, so a success
                    // without data emits an empty list and never null.
                    val declaredConstructor = ArrayList::class.java.getDeclaredConstructor()
                    declaredConstructor.isAccessible = true
                    declaredConstructor.newInstance() as List<JaMyPrimaryClassifyRes>
                } catch (e: Exception) {
                    LogUtils.logThrowable(e)
                    // A reflection failure is logged and replaced by a generic Exception with a
                    // fixed message, so the caller does not receive the original cause.
                    throw Exception("数据解析异常")
                }
            collector.emit(data)
        } else {
            val errorJsonStr = ResponseFormatter.format(response)
            LogUtils.logWithTag(LogTag.HTTP.FLOW, "http fail response : $errorJsonStr")
            // An error already on the response takes priority. Otherwise a default
            // ApiErrorException is built from the response code, the server message or a fixed
            // fallback text, and the formatted body.
            val apiException = response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                errorJsonStr
            )
            throw apiException
        }
    }
}
