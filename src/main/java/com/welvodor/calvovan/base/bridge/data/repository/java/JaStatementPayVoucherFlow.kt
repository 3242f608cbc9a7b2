/*
 * Lets a flow of voucher string lists reach its collector as ApiResult.Success values through
 * JaStatementPayVoucherCollector. It also defines a repository extension for the public statement
 * pay voucher that builds a flow. That flow checks connectivity, calls the api and logs extData.
 * It then emits the data or an empty instance, or throws the response error.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaStatementVoucherReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPublicPayVoucherRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.flow

class JaStatementPayVoucherFlow(private val upstream: Flow<List<String>>) :
    Flow<ApiResult.Success<List<String>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<List<String>>>) {
        // Collection is handed entirely to upstream; only emitted values are wrapped, so
        // exceptions from upstream reach the collector unchanged.
        upstream.collect(JaStatementPayVoucherCollector(collector))
    }
}

internal fun JaStatementRepositoryImpl.publicStatementPayVoucherFlow(req: JaStatementVoucherReq): Flow<JaPublicPayVoucherRes> =
    flow {
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
        // The request sits inside the flow builder, so it is sent on each collection and not when
        // this function is called.
        val httpResponse = api.publicStatementPayVoucher(req)
        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${httpResponse.extData}")
        if (httpResponse.isSuccess) {
            // Fall back to an empty instance when the response carries no data
            val res = httpResponse.data ?: try {
                JaPublicPayVoucherRes::class.java.getDeclaredConstructor().apply {
                    isAccessible = true
                }.newInstance()
            } catch (e: Exception) {
                LogUtils.logException(e)
                throw Exception("数据解析异常")
            }
            emit(res)
        } else {
            val response = ResponseFormatter.format(httpResponse)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $response")
            throw httpResponse.error ?: NetworkResponse.ApiErrorException.newDefault(
                httpResponse.code,
                httpResponse.errMsg ?: "网络异常，请稍后重试",
                response
            )
        }
    }
