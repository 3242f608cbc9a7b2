/*
 * Fetches the pay voucher strings for one statement id and emits them into the receiving
 * collector. It follows the same steps as the statement list fetch: connectivity check, api call
 * and extData log. It then throws on failure or makes a single emission.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal suspend fun FlowCollector<List<String>>.emitStatementPayVoucher(
    repository: JaStatementRepositoryImpl,
    statementId: String
) {
    if (!NetworkUtils.isNetworkAvailable()) throw NoNetException()
    val response = repository.api.getStatementPayVoucher(statementId)
    LogUtils.i(LogTag.HTTP.FLOW, "extData : ${response.extData}")
    if (!response.isSuccess) {
        val failResp = ResponseFormatter.format(response)
        LogUtils.i(LogTag.HTTP.FLOW, "http fail response : $failResp")
        // Throws response.error if set; otherwise it throws a default api error holding the code,
        // errMsg or a fixed fallback message, and the formatted response logged above.
        throw response.error
            ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                failResp
            )
    }
    // Without data, an empty list is emitted
    emit(
        response.data ?: try {
            emptyList<String>()
        } catch (e: Exception) {
            LogUtils.e(e)
            throw Exception("数据解析异常")
        }
    )
}
