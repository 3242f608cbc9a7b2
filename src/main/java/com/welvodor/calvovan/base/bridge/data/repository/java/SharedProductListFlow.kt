/*
 * Runs one shared-product-list request and emits the resulting page to the collector it is invoked
 * with. It fails fast with NoNetException when offline and logs the response's extData. An
 * unsuccessful response is thrown as an error, and a missing body is replaced by an empty page
 * created reflectively.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSharedProductListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSharedProductRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Constructor

class SharedProductListFlow(
    private val repository: JaFenveNiaRepositoryImpl,
    private val req: JaSharedProductListReq,
) {
    suspend operator fun invoke(collector: FlowCollector<JaPageRes<JaSharedProductRes>>) {
        // The connectivity check runs before any request, so no call is made while offline.
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }
        val response = repository.javaApi.getSharedProductList( req )
        LogUtils.logTagged(
            LogTag.HTTP.FLOW,
            "extData : " + response.extData
        )
        if (!response.isSuccess) {
            val formatResponse: String = ResponseFormatter.format(response)
            LogUtils.logTagged(LogTag.HTTP.FLOW, "http fail response : $formatResponse")
            // Prefers the response's own error. Otherwise it builds a default ApiErrorException
            // from the code, the server message or a fixed fallback, and the formatted response
            // text.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                formatResponse
            )
        }
        // Without data, an empty page is built through its no-arg constructor
        val data = response.data ?: let {
            try {
                @Suppress("UNCHECKED_CAST")
                val constructor: Constructor<JaPageRes<JaSharedProductRes>> =
                    JaPageRes::class.java.getDeclaredConstructor() as Constructor<JaPageRes<JaSharedProductRes>>
                // Allows a non-public no-arg constructor to be used. If none exists, the exception
                // is logged and replaced by a generic one with a fixed message, dropping the
                // original cause.
                constructor.isAccessible = true
                constructor.newInstance()
            } catch (e: Exception) {
                LogUtils.logException(e)
                throw Exception("数据解析异常")
            }
        }
        // One page is emitted per invocation, and only after every check has passed.
        collector.emit(data)
    }
}
