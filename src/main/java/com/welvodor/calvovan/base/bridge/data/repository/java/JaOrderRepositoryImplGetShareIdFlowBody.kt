/*
 * Runs the share-id request for a flow. It checks connectivity, calls the repository api with req,
 * and emits the response to the collector on success. A null success payload is replaced by a
 * GetShareIdRes created through reflection, so the collector always gets a non-null object. On
 * failure it logs the formatted response and throws either the error the response carries or a
 * default ApiErrorException. At most one value is emitted.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.common.net.request.GetShareIdReq
import com.welvodor.calvovan.base.bridge.common.net.response.GetShareIdRes
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Constructor

class JaOrderRepositoryImplGetShareIdFlowBody(
    private val repository: JaOrderRepositoryImpl,
    private val req: GetShareIdReq
) {

    suspend fun invoke(collector: FlowCollector<GetShareIdRes>) {
        // Stops before any request is sent when there is no network.
        if (!NetworkUtils.isNetworkAvailable()) throw NoNetException()
        val resource = repository.api.getShareId(req)
        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${resource.extData}")
        if (resource.isSuccess) {
            var response = resource.data
            // Setting isAccessible makes a non-public constructor usable. A missing or failing
            // constructor is logged and rethrown as a generic Exception with a fixed message.
            if (null == response) {
                try {
                    val listT = GetShareIdRes::class.java
                    val constructor: Constructor<GetShareIdRes> = listT.getDeclaredConstructor()//寻找无参构造方法
                    constructor.isAccessible = true
                    response = constructor.newInstance()
                } catch (e1: Exception) {
                    LogUtils.logException(e1)
                    throw Exception("数据解析异常")
                }
            }
            collector.emit(response)
        } else {
            // The formatted response is both logged and attached to the default exception.
            val exMsgFormat = ResponseFormatter.format(resource)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $exMsgFormat")
            // Uses the response's own error when present. Otherwise it builds one from code,
            // errMsg or a fixed fallback message, and the formatted text.
            val apiException = resource.error
                ?: NetworkResponse.ApiErrorException.newDefault(
                    resource.code,
                    resource.errMsg ?: "网络异常，请稍后重试",
                    exMsgFormat
                )
            throw apiException
        }
    }
}
