/*
 * Runs one customer-order-list request each time it is invoked. On success it emits the page body
 * to the given collector; otherwise it throws. The call goes through the repository's api with the
 * stored request. A successful response emits its data. If the data is null, it emits a JaPageRes
 * created through its declared no-argument constructor. A failed response is formatted, logged and
 * turned into an exception, so downstream stages only ever receive one page per invocation.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCustomerOrderListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerCustomerOrderRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

class CustomerOrderListFetchFlow(
    private val repository: JaServeRepositoryImpl,
    private val req: JaCustomerOrderListReq) {

    suspend operator fun invoke(
        collector: FlowCollector<JaPageRes<JaServerCustomerOrderRes>>,
    ) {
        // Fails with NoNetException when NetworkUtils.isConnected() is false, before any request is sent.
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        } else {
            val response = repository.api.getCustomerOrderList(req)
            // extData is logged before the success check, so it appears for both outcomes.
            LogUtils.d(LogTag.HTTP.FLOW, "extData : ${response.extData}")
            if (response.isSuccess){
                val result = response.data ?:
                    try {
                        val constructor =
                            JaPageRes::class.java.getDeclaredConstructor()
                        // Making the constructor accessible lets the reflective call work even
                        // when the constructor is not public.
                        constructor.isAccessible = true
                        // The generic cast is unchecked because of erasure, so any JaPageRes
                        // instance passes it.
                        constructor.newInstance() as JaPageRes<JaServerCustomerOrderRes>
                    } catch (e: Exception) {
                        // Any reflection failure is logged and replaced by a generic parsing
                        // exception, which does not carry the original as its cause.
                        LogUtils.i(e)
                        throw Exception("数据解析异常")
                    }
                // Exactly one emission happens per invocation, and only on the success path.
                collector.emit(result)
            } else {
                // The response is formatted only on failure, and the same text is used in the log
                // line and the built error.
                val curl = ResponseFormatter.format(response)
                LogUtils.d(LogTag.HTTP.FLOW,"http fail response : $curl")
                // Prefers the response's own error. Otherwise one is built from code, errMsg (or a
                // default message) and the formatted response.
                throw  response.error ?:
                    NetworkResponse.ApiErrorException.newDefault(response.code, response.errMsg
                        ?: "网络异常，请稍后重试", curl)
            }
        }
    }
}
