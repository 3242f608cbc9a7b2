/*
 * Fetches the industry list once per invoke: it checks connectivity, calls
 * repository.api.getIndustryList, logs extData, then emits the list to the collector or throws. A
 * success with null data emits an empty list; a failure throws the response's own error or a newly
 * built ApiErrorException.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

/**
 * desc : 行业列表
 */
class IndustryListFlow(
    private val repository: JaUserRepositoryImpl
) {
    suspend operator fun invoke(
        collector: FlowCollector<List<String>>
    ) {
        // Checked first, so no request is sent while offline and NoNetException reaches the
        // caller.
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
       val response = repository.api.getIndustryList()
        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        if (response.isSuccess) {
            var data = response.data
            if (data == null) {
                // 接口未返回数据时使用空列表作为默认实例
                data = try {
                    // On success with null data, an empty list is used so emit
                    // never receives null.
                    emptyList<String>()
                } catch (e: Exception) {
                    LogUtils.logException(e)
                    throw Exception("数据解析异常")
                }
            }
            collector.emit(data)
        } else {
            var error = ResponseFormatter.format(response)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $error")
            // Example: code 500 with errMsg and error both null throws newDefault(500, the
            // fallback message, the formatted text).
            throw response.error ?:  NetworkResponse.ApiErrorException.newDefault(response.code, response.errMsg ?: "网络异常，请稍后重试", error)
        }
    }
}
