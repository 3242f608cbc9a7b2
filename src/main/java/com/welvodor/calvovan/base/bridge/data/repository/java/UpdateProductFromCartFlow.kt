/*
 * Calls the repository's api to update the cart each time the flow is collected and emits the
 * response data as one String; no connectivity, an unsuccessful response or a failed fallback ends
 * the flow with an exception instead.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCartUpdateReq
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun JaShopCartRepositoryImpl.updateProductFromCartFlow(req: JaCartUpdateReq): Flow<String> = flow {
    // Checked on every collection, before any request is sent.
    if (!NetworkUtils.isNetworkAvailable()) {
        throw NoNetException()
    }
    val response = api.updateProductFromCart(req)
    LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
    if (response.isSuccess) {
        // Without data, fall back to a freshly constructed empty instance
        val data = response.data ?: try {
            val declaredConstructor = String::class.java.getDeclaredConstructor()
            declaredConstructor.isAccessible = true
            declaredConstructor.newInstance()
        } catch (e: Exception) {
            LogUtils.logThrowable(e)
            // The thrown exception has no cause attached; the original is only logged.
            throw Exception("数据解析异常")
        }
        emit(data)
    } else {
        ResponseFormatter.format(response).let {
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $it")
            // Prefers the response's own error, else builds a default from the code, the server
            // message or fixed text, and the formatted response.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(response.code, response.errMsg ?: "网络异常，请稍后重试", it)
        }
    }
}
