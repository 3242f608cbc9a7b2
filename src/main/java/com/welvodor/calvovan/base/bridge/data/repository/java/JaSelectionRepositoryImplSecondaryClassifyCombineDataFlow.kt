/*
 * Fetches the secondary classifications for one primaryId with a single api request and emits them
 * as one list; it is a suspend function value for use as a flow producer. A failed response
 * becomes a thrown exception. Null data on success is replaced with a list created by reflection.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSecondaryClassifyRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

internal class JaSelectionRepositoryImplSecondaryClassifyCombineDataFlow(repository: JaSelectionRepositoryImpl, primaryId: String) :
    suspend (FlowCollector<List<JaSecondaryClassifyRes>>) -> Unit {
    private val repository: JaSelectionRepositoryImpl = repository
    private val primaryId: String = primaryId
    override suspend fun invoke(collector: FlowCollector<List<JaSecondaryClassifyRes>>) {
        // This runs before any request, so offline callers get NoNetException without a network
        // call.
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }

        val response = repository.api.getSecondaryClassifyByPrimary(primaryId)

        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        
        // 检查响应是否成功
        if (!response.isSuccess) {
            val errorMsg = ResponseFormatter.format(response)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $errorMsg")
            // Prefers the response's own error; otherwise it builds an ApiErrorException from
            // code, errMsg or a fixed fallback text, and the formatted response.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(response.code, response.errMsg ?: "网络异常，请稍后重试", errorMsg)
        }
        
        // 获取数据，为空时尝试以无参构造创建默认值
        val value = response.data ?: try {
            val declaredConstructor = ArrayList::class.java.getDeclaredConstructor()
            declaredConstructor.isAccessible = true
            declaredConstructor.newInstance() as List<JaSecondaryClassifyRes>
        } catch (e: Exception) {
            LogUtils.logError(e)
            throw Exception("数据解析异常")
        }
        // Exactly one list is emitted per invocation, and only when the response succeeded.
        collector.emit(value)
    }
}
