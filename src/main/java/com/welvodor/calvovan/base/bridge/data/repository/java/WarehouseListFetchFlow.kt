/*
 * Fetches one page of a user's warehouses as a cold flow. Each collection emits at most one
 * JaPageRes or throws. Every collect checks connectivity again and sends the request again with
 * the constructor's userId, pageNum and pageSize, and nothing is cached between collections. A
 * success with no data yields a page built by reflection, and a failed response becomes a thrown
 * exception.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaWarehouseRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** 拉取仓库列表 */
class WarehouseListFetchFlow(
    private val repository: JaWarehouseRepositoryImpl,
    private val userId: String,
    private val pageNum: Int,
    private val pageSize: Int
) : Flow<JaPageRes<JaWarehouseRes>> {
    override suspend fun collect(collector: FlowCollector<JaPageRes<JaWarehouseRes>>) {
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
        val response = repository.api.getWarehouseList(userId, pageNum, pageSize)
        LogUtils.print(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        val result = if (response.isSuccess) {
            // This fallback depends on JaPageRes having a no-arg constructor. If reflection
            // throws, the original exception is only logged, and callers see a plain Exception
            // instead.
            response.data ?: try {
                // No data in the response: fall back to an instance built by its no-arg constructor
                val declaredConstructor = JaPageRes::class.java.getDeclaredConstructor()
                declaredConstructor.isAccessible = true
                // The cast is unchecked because generic types are erased at runtime, so the
                // element type of the built page is nominal only.
                declaredConstructor.newInstance() as JaPageRes<JaWarehouseRes>
            } catch (e: Exception) {
                LogUtils.printException(e)
                throw Exception("数据解析异常")
            }
        } else {
            val responseDetils = ResponseFormatter.formatResponse(response)
            LogUtils.print(LogTag.HTTP.FLOW, "http fail response : $responseDetils")
            // The response's own error takes priority. Otherwise the code, the message (or the
            // fallback text) and the formatted details form a default API exception.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                responseDetils
            )
        }
        collector.emit(result)
    }
}
