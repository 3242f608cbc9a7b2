/*
 * Performs one cart add-or-update request each time the flow is collected, then emits the response
 * body. It checks connectivity first, then calls repository.javaApi.addOrUpdateToCart with the
 * constructor arguments and logs extData. A failed response throws, and a successful one emits
 * exactly one JaServerCartUpdateRes. An empty success body is replaced by an instance built
 * through the no-argument constructor, so collectors such as AddOrUpdateToCartMappedFlow receive a
 * non-null value on success.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaServerCartUpdateItemReq
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerCartUpdateRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AddOrUpdateToCartFlow(
    private val repository: JaServerOrderRepositoryImpl,
    private val cartType: String,
    private val list: List<JaServerCartUpdateItemReq>,
    private val isCover: Boolean,
    private val opType: Int?
) : Flow<JaServerCartUpdateRes> {
    override suspend fun collect(collector: FlowCollector<JaServerCartUpdateRes>) {
        // The connectivity check runs before the request, so collecting while offline throws
        // NoNetException without calling the API.
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }
        val response = repository.javaApi.addOrUpdateToCart(
            cartType,
            list,
            isCover,
            opType
        )

        LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        if (!response.isSuccess) {
            val errMsg = ResponseFormatter.format(response)
            LogUtils.logWithTag(LogTag.HTTP.FLOW, "http fail response : $errMsg")
            // An error carried by the response is thrown as it is. Otherwise a default
            // ApiErrorException is built from the code, the server message or a fixed fallback,
            // and the formatted text.
            throw response.error
                ?: NetworkResponse.ApiErrorException.newDefault(
                    response.code,
                    response.errMsg ?: "网络异常，请稍后重试",
                    errMsg
                )
        } else {
            val data = response.data
            if (data == null) {
                // 无数据时反射创建默认实例
                val newInstance = try {
                    JaServerCartUpdateRes::class.java.getDeclaredConstructor()
                        .apply { isAccessible = true }.newInstance()
                } catch (e: Exception) {
                    LogUtils.logError(e)
                    throw Exception("数据解析异常")
                }
                collector.emit(newInstance)
            } else {
                collector.emit(data)
            }
        }
    }
}
