/*
 * Supplies the area list for one area name and parent code. It emits the cached list if there is
 * one; otherwise it calls the area-list API, stores the data in the cache and then emits it.
 * Errors surface as exceptions, not as results.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.cache.NetworkCache
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.module.serve.AreaData
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter

class AreaListCacheFlowBody(
    val cache: NetworkCache<List<AreaData>>,
    val impl: JaServeHomeRepositoryImpl,
    val areaName: String,
    val parentAreaCode: String
) {
    suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<List<AreaData>>) {
        val defaultTipMsg = "网络异常，请稍后重试"
        // This check runs before the cache is read, so an offline caller gets NoNetException even
        // when a cached list exists.
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
        // On a cache hit the list is emitted and the API is never called.
        cache.get()?.let {
            collector.emit(it)
            return
        }
        val response = impl.api.getAreaList(areaName, parentAreaCode)
        LogUtils.log(
            LogTag.HTTP.FLOW,
            "extData : ${response.extData}"
        )
        // Checks the response and reads its data; evaluated separately for the cache and for the collector
        fun dataOrThrow(): List<AreaData> {
            if (!response.isSuccess) {
                val responseStr: String = ResponseFormatter.describe(response)
                LogUtils.log(
                    LogTag.HTTP.FLOW, "http fail response : $responseStr"
                )
                // The response's own error is thrown when there is one; otherwise an error is
                // built from the response code, its errMsg or the default tip, and the formatted
                // response.
                throw (response.error ?: NetworkResponse.ApiErrorException.newDefault(
                    response.code,
                    response.errMsg ?: defaultTipMsg, responseStr
                ))
            }
            // When the response succeeds but its data is null, the result is an empty ArrayList
            // made through its no-arg constructor; if that fails, the cause is logged and a
            // generic Exception is thrown.
            return response.data ?: try {
                (ArrayList::class.java.getDeclaredConstructor().apply {
                    isAccessible = true
                }.newInstance()) as List<AreaData>
            } catch (e: Exception) {
                LogUtils.logException(e)
                throw Exception("数据解析异常")
            }
        }
        cache.put(dataOrThrow())
        collector.emit(dataOrThrow())
    }
}
