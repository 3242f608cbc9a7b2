/*
 * Fetches the classify id list for one account and emits it to the given collector, with the same
 * flow of checks as the classify fetch. Offline calls throw NoNetException, a success emits the
 * data or an empty list, and a failure throws the response's own error or a default API error.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.MyPrimaryClassifyIdRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

class MyPrimaryClassifyIdFetch(
    val repository: SelectionRepositoryImpl,
    val accountId: String
) {
    suspend operator fun invoke(collector: FlowCollector<List<MyPrimaryClassifyIdRes>>) {
        if (NetworkUtils.isNetworkAvailable()) {
            // The account id is passed to the api as it is, with no checks or reformatting.
            val res = repository.api.getMyPrimaryClassifyId(accountId)
            LogUtils.log(LogTag.HTTP.FLOW, "extData : ${res.extData}")
            if (res.isSuccess) {
                // 数据为空时尝试通过反射创建默认实例，失败则抛出解析异常
                val data = res.data ?: try {
                    // Reflection on the ArrayList no-argument constructor yields an empty list for
                    // a success that has no data.
                    val constructor = ArrayList::class.java.getDeclaredConstructor()
                    constructor.isAccessible = true
                    constructor.newInstance() as List<MyPrimaryClassifyIdRes>
                } catch (e: Exception) {
                    LogUtils.logException(e)
                    throw Exception("数据解析异常")
                }
                // Each invoke emits at most once, and only after a successful response.
                collector.emit(data)
            } else {
                val formattedJson = ResponseFormatter.format(res)
                LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $formattedJson")
                // The formatted response is logged before this error is built, so the raw failure
                // is recorded even when a server error object exists.
                val apiException = res.error ?: NetworkResponse.ApiErrorException.newDefault(
                    res.code,
                    res.errMsg ?: "网络异常，请稍后重试",
                    formattedJson
                )
                throw apiException
            }
        } else {
            // Connectivity is checked before any request, so offline calls never reach the api.
            throw NoNetException()
        }
    }
}
