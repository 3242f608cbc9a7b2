/*
 * Performs one statement detail request per collection and either emits exactly one page response
 * or throws. It checks connectivity first, then calls the repository's API and turns an
 * unsuccessful response into a thrown exception. Missing data is replaced by a reflectively built
 * instance, so downstream mapping gets a non-null object.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaStatementDetailReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStatementPageRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Requests the statement detail page and emits its data, or a default instance when the
 * response carries none.
 */
internal class StatementDetailNetworkFlow(
    private val repository: JaStatementRepositoryImpl,
    private val req: JaStatementDetailReq
) : Flow<JaStatementPageRes?> {

    override suspend fun collect(collector: FlowCollector<JaStatementPageRes?>) {
        // When offline this fails fast with NoNetException, before any request is sent.
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
        val response = repository.api.getStatementDetail(req)
        LogUtils.log(LogTag.HTTP.FLOW, "extData : " + response.extData)
        if (!response.isSuccess) {
            val responseString: String = ResponseFormatter.format(response)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $responseString")
            var httpException = response.error
            // If the response carries no exception of its own, a default ApiErrorException is
            // built from the response code, the error message or a fixed fallback text, and the
            // formatted response.
            if (httpException == null) {
                httpException = NetworkResponse.ApiErrorException.newDefault(
                    response.code,
                    response.errMsg ?: "网络异常，请稍后重试",
                    responseString
                )
            }
            throw httpException
        }
        // The no-arg constructor is made accessible, so a private one also works. If it is missing
        // or instantiation fails, the cause is logged and replaced by a generic Exception with a
        // fixed message.
        val data = if (response.data != null) response.data else try {
            val clazz = JaStatementPageRes::class.java
            val constructor = clazz.getDeclaredConstructor()
            constructor.isAccessible = true
            constructor.newInstance()
        } catch (e: Exception) {
            LogUtils.logException(e)
            throw Exception("数据解析异常")
        }
        collector.emit(data)
    }
}
