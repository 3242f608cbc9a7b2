/*
 * Extension on JaPartsClassifyRepositoryImpl that runs one product-type request and emits its list
 * body into the given collector. It checks connectivity, calls javaApi, logs extData, and turns a
 * failed response into a thrown exception.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaProductTypeReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaProductTypeRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun JaPartsClassifyRepositoryImpl.fetchProductTypeList(
    request: JaProductTypeReq,
    collector: FlowCollector<List<JaProductTypeRes>>
) {
    // Checked before the request, so with no connection javaApi is never called.
    if (!NetworkUtils.isNetworkAvailable()) throw NoNetException()

    val response = javaApi.getProductTypeList(request)
    LogUtils.log(LogTag.HTTP.FLOW, "extData : " + response.extData)

    if (!response.isSuccess) {
        val errorResponse = ResponseFormatter.format(response)
        LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $errorResponse")
        // A Throwable carried in response.error wins; otherwise an ApiErrorException is built from
        // the code, the server message or a fixed fallback, and the formatted response.
        throw response.error
            ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                errorResponse
            )
    }

    // Without a body, a default instance of the data type is created reflectively
    @Suppress("UNCHECKED_CAST")
    val data = response.data ?: try {
        // ArrayList's no-arg constructor yields an empty list, so a null body is emitted as an
        // empty list.
        val declaredConstructor = ArrayList::class.java.getDeclaredConstructor()
        declaredConstructor.isAccessible = true
        declaredConstructor.newInstance() as List<JaProductTypeRes>
    } catch (e: Exception) {
        LogUtils.logError(e)
        // The cause is only logged; callers get a generic exception with a fixed message.
        throw Exception("数据解析异常")
    }

    // A single emission, reached only when no step above threw.
    collector.emit(data)
}
