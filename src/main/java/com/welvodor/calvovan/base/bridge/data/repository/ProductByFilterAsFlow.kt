/*
 * Builds a cold Flow around api.getProductByFilter that, on each collect, checks the network,
 * sends one request and emits one ProductResponse list or throws. The error handling matches the
 * params flow: the response's error, or a default ApiErrorException carrying the formatted
 * failure.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.request.FilterReq
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.ProductResponse
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal fun SelectionRepositoryImpl.getProductByFilterAsFlow(
    secondaryId: String,
    isExternally: String,
    filter: List<FilterReq>?
): Flow<List<ProductResponse>> = object : Flow<List<ProductResponse>> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<List<ProductResponse>>) {
        // A missing network throws NoNetException before the API is touched.
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
        val it = api.getProductByFilter(secondaryId, isExternally, filter)
        LogUtils.print(
            LogTag.HTTP.FLOW, "extData : ${it.extData}"
        )
        if (it.isSuccess) {
            // 数据为空时使用空列表作为默认值
            val data = it.data ?: try {
                emptyList<ProductResponse>()
            } catch (e: Exception) {
                LogUtils.printError(e)
                throw Exception("数据解析异常")
            }
            collector.emit(data)
        } else {
            val formatErrMsg = ResponseFormatter.format(it)
            LogUtils.print(
                LogTag.HTTP.FLOW, "http fail response : $formatErrMsg"
            )
            // If the response carries no error, the code and errMsg (or the fallback text) become
            // a default ApiErrorException.
            throw it.error ?: NetworkResponse.ApiErrorException.newDefault(
                it.code, it.errMsg ?: "网络异常，请稍后重试", formatErrMsg
            )
        }
    }
}
