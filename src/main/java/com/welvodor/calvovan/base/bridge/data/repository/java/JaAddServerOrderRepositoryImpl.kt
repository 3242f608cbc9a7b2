/*
 * Creates an add-server order through the java api proxy and exposes the outcome as a flow of api
 * results. An inner flow checks connectivity, sends the request, throws on failure and emits the
 * payload. An outer flow wraps each payload in ApiResult.Success and passes exceptions to
 * catchNetworkError.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.catchNetworkError
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaAddServerCustomerOrderApi
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCreateAddServerOrderReq
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class JaAddServerOrderRepositoryImpl(
    val javaApi: JaAddServerCustomerOrderApi.Proxy,
    val db: AppDatabase
) : JaAddServerOrderRepository {

    /**
     * Building the flows does no network work. The request runs only when the returned flow is
     * collected, and runs again on each collection.
     */
    override suspend fun createAddServerOrder(req: JaCreateAddServerOrderReq): Flow<ApiResult<Any>> {
        val innerFlow = flow {
            if (!NetworkUtils.isConnected()) {
                throw NoNetException()
            }
            val response = javaApi.createAddServerOrder(req)
            LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : ${response.extData}")
            if (!response.isSuccess) {
                val httpFailResponse = ResponseFormatter.format(response)
                LogUtils.logWithTag(LogTag.HTTP.FLOW, "http fail response : ${httpFailResponse}")
                // Prefers the response's own error. Otherwise it uses a default api error built
                // from the code, the message or a fixed fallback, and the formatted response.
                throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                    response.code,
                    response.errMsg ?: "网络异常，请稍后重试",
                    httpFailResponse,
                )
            }

            // 空数据时通过反射创建默认实例
            val data: Any = response.data ?: try {
                val constructor = Any::class.java.getDeclaredConstructor()
                constructor.isAccessible = true
                constructor.newInstance()
            } catch (e: Exception) {
                LogUtils.logException(e)
                throw Exception("数据解析异常")
            }
            emit(data)
        }.cancellable()
        return flow<ApiResult<Any>> {
            innerFlow.collect { emit(ApiResult.Success(it)) }
        }.catchNetworkError(null)
    }
}
