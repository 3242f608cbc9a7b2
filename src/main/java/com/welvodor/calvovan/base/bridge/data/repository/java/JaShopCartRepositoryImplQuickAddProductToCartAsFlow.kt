/*
 * Follows the same sequence as the cart-list flow, but sends req through quickAddProductToCart and
 * emits a String. The steps are a connectivity check, one request per collect, logging of extData,
 * turning a failed response into a thrown exception, and then a single emission.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCartQuickAddReq
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JaShopCartRepositoryImplQuickAddProductToCartAsFlow  constructor(
    private val impl: JaShopCartRepositoryImpl,
    private val req: JaCartQuickAddReq
):Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }
        val response = impl.api.quickAddProductToCart(req)
        LogUtils.log(LogTag.HTTP.FLOW, "extData : " + response.extData)
        if (!response.isSuccess) {
            val errorMsg = ResponseFormatter.format(response)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $errorMsg")
            // A null response.error falls back to a default ApiErrorException built from the code,
            // the errMsg or a fixed text, and the formatted response.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试", errorMsg
            )
        }

        val modelResult = try {
            // When data is null, the fallback creates a new String by reflectively calling its
            // no-argument constructor instead of emitting null.
            response.data
                ?: String::class.java.getDeclaredConstructor()
                    .let {
                        // Access is forced before newInstance. Any reflective failure lands in the
                        // catch and becomes the generic parse exception, with the original only
                        // logged.
                        it.isAccessible = true
                        it.newInstance()
                    } as String
        } catch (ex: Exception) {
            LogUtils.logException(ex)
            throw Exception("数据解析异常")
        }
        // Emitting outside the try keeps downstream exceptions from being rewrapped as parse
        // errors.
        collector.emit(modelResult)
    }
}
