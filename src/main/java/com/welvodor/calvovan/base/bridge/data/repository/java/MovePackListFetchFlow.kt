/*
 * Runs the pack-move request as a cold flow. Each collection checks connectivity, calls the API
 * once, and either emits one string or throws.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPackMoveReq
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** 移包 */
class MovePackListFetchFlow(
    private val repository: JaWarehouseRepositoryImpl,
    private val req: JaPackMoveReq
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // When offline, this fails before any request is made, so collectors get NoNetException
        // instead of a transport error.
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
        val response = repository.api.movePackList(req)
        LogUtils.print(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        val result = if (response.isSuccess) {
            // If a successful response has null data, the code builds a fallback through the
            // no-arg constructor. Any reflection failure is logged and replaced by a generic parse
            // exception.
            response.data ?: try {
                // No data in the response: fall back to an instance built by its no-arg constructor
                val declaredConstructor = String::class.java.getDeclaredConstructor()
                declaredConstructor.isAccessible = true
                declaredConstructor.newInstance()
            } catch (e: Exception) {
                LogUtils.printException(e)
                throw Exception("数据解析异常")
            }
        } else {
            // The failed response is formatted once, so the same details go both to the log and
            // into the default exception below.
            var responseDetils = ResponseFormatter.formatResponse(response)
            LogUtils.print(LogTag.HTTP.FLOW, "http fail response : $responseDetils")
            // An error the response already carries is thrown as-is. Otherwise the response code,
            // the server message (or the fallback text) and the formatted details build a default
            // API exception.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                responseDetils
            )
        }
        // Reached only on success, so each collection emits exactly one value.
        collector.emit(result)
    }
}
