/*
 * Fetches the serial products for a secondary id and optional third-level filters, and emits one
 * list to the collector. The offline check, null-data fallback and error path run in the same
 * order as the filter-category fetch. Any failure is thrown, which ends the flow instead of
 * producing an emission.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.module.selection.ThirdFilter
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSerialRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

/**
 * 按筛选条件查询系列产品。
 */
internal suspend fun JaSelectionRepositoryImpl.collectSerialProducts(
    collector: FlowCollector<List<JaSerialRes>>,
    secondaryId: String,
    filter: List<ThirdFilter>?,
) {
    if (!NetworkUtils.isNetworkAvailable()) {
        throw NoNetException()
    }

    // The filter is handed to the api as it is, including when it is null.
    val response = api.getSerialProductByFilter(secondaryId, filter)
    LogUtils.d(LogTag.HTTP.FLOW, "extData : ${response.extData}")
    if (response.isSuccess) {
        // Null data on success becomes an empty ArrayList, created reflectively and cast without a
        // type check. Because the list is empty, the collector receives an empty list instead of
        // null and no element can mismatch the type.
        val data = response.data ?: run {
            try {
                @Suppress("UNCHECKED_CAST")
                ArrayList::class.java.getDeclaredConstructor().apply {
                    isAccessible = true
                }.newInstance() as List<JaSerialRes>
            } catch (e: Exception) {
                LogUtils.e(e)
                throw Exception("数据解析异常")
            }
        }
        collector.emit(data)
    } else {
        // The failed response is formatted once, and that same text is both logged and attached to
        // the default error below.
        val data = ResponseFormatter.format(response)
        LogUtils.d(LogTag.HTTP.FLOW, "http fail response : $data")
        throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
            response.code,
            response.errMsg ?: "网络异常，请稍后重试",
            data,
        )
    }
}
