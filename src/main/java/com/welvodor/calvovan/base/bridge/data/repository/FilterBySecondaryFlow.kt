/*
 * Builds a cold flow that checks connectivity, calls getFilterBySecondary, turns failed responses
 * into exceptions, and emits the data list once for each collection.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.SecondaryFilterRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 按[pathName]从网络获取二级筛选数据
 */
fun SelectionRepositoryImpl.filterBySecondaryFlow(pathName: String): Flow<List<SecondaryFilterRes>> {
    return flow {
        // 校验网络
        val isNetworkAvailable = NetworkUtils.isNetworkAvailable()
        // Throwing here skips the API call, so collectors receive NoNetException rather than any
        // result value.
        if (!isNetworkAvailable) {
            throw NoNetException()
        }

        // 调用接口
        val response: NetworkResponse<List<SecondaryFilterRes>> =
            api.getFilterBySecondary(pathName)

        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")

        // 失败
        if (!response.isSuccess) {
            val jsonString = ResponseFormatter.format(response)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $jsonString")

            // The response's own error is thrown if it has one; otherwise a default
            // ApiErrorException is built from the code, the errMsg or a fixed fallback text, and
            // the formatted response.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                jsonString
            )
        }

        // A successful response with null data yields an empty ArrayList, so the emitted value is
        // never null.
        val result = response.data
            ?: try {
                // 空数据，反射获取无参构造函数创建对象
                val constructor = ArrayList::class.java.getDeclaredConstructor()
                constructor.isAccessible = true
                @Suppress("UNCHECKED_CAST")
                constructor.newInstance() as List<SecondaryFilterRes>
            } catch (t: Exception) {
                LogUtils.logError(t)
                // The original exception is only logged and is not attached as the cause.
                throw Exception("数据解析异常")
            }

        emit(result)
    }
}
