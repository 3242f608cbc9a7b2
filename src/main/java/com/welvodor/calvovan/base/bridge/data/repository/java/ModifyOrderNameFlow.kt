/*
 * Extension on the order repository that renames an order through the repository's API. It follows
 * the same sequence as the OSS repository: a network check, the request, a log line, conversion of
 * failure into an exception, then one emission. The final map discards the server payload, so a
 * successful collection always yields the list name from the request.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaOrderUpdateReq
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

fun JaOrderRepositoryImpl.modifyOrderName(req: JaOrderUpdateReq): Flow<String> = flow {
    // With no network the flow throws NoNetException and sends nothing.
    if (!NetworkUtils.isNetworkAvailable()) {
        throw NoNetException()
    }

    // This uses the api property of JaOrderRepositoryImpl, so it relies on that property being
    // accessible to the extension.
    val response = api.modifyOrderName(req = req)
    LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
    if (!response.isSuccess) {
        val strResponse = ResponseFormatter.formatResponse(response)
        LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $strResponse")
        throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
            response.code,
            response.errMsg ?: "网络异常，请稍后重试",
            strResponse
        )
    }

    response.data.run {
        val t = this ?: try {
            // When the data is null, a String is built reflectively; the map below replaces it
            // anyway, so this step only decides whether the flow completes or throws.
            val constructor = String::class.java.getDeclaredConstructor().apply {
                isAccessible = true
            }
            constructor.newInstance()
        } catch (e: Exception) {
            LogUtils.logError(e)
            throw Exception("数据解析异常")
        }

        emit(t)
    }

}.map {
    // The caller receives the requested list name, not the server's payload
    req.listName
}
