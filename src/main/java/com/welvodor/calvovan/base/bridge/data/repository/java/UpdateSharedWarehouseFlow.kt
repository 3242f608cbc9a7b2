/*
 * Runs one shared-warehouse update as a flow body: success emits one value and returns, and every
 * failure reaches the collector as a thrown exception.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaUpdateSharedWarehouseReq
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

// Checks the network, calls the update API and emits the response data;
// a failed response is thrown as its error.
internal suspend fun FlowCollector<Any?>.emitUpdatedSharedWarehouse(
    repo: JaFenveNiaRepositoryImpl,
    req: JaUpdateSharedWarehouseReq
) {
    // Offline, this throws before the API is called.
    if (!NetworkUtils.isNetworkAvailable()) throw NoNetException()
    val response = repo.javaApi.updateSharedWarehouse(req)
    LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
    if (response.isSuccess) {
        // Null data on success still emits once, as a plain Object built by reflection; if
        // reflection fails, the cause is logged and a generic Exception is thrown.
        val result = response.data ?: kotlin.run {
            try {
                val constructor = Any::class.java.getDeclaredConstructor()
                constructor.isAccessible = true
                constructor.newInstance()
            } catch (e: Exception) {
                LogUtils.logError(e)
                throw Exception("数据解析异常")
            }
        }
        emit(result)
        // Without this return, success would fall through to the failure throw.
        return
    }
    val formattedResponse = ResponseFormatter.format(response)
    LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $formattedResponse")
    // The response's own error wins; otherwise a default ApiErrorException is built from the code,
    // errMsg or a fallback message, and the formatted response.
    throw response.error
        ?: NetworkResponse.ApiErrorException.newDefault(
            response.code,
            response.errMsg ?: "网络异常，请稍后重试",
            formattedResponse
        )
}
