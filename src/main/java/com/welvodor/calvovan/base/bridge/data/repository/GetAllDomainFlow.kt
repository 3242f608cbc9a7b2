/*
 * Fetches every domain from the api and emits the list once to the given collector, or throws. The
 * network check runs first, so no request is made when offline. A successful response with null
 * data is replaced by an empty ArrayList built through its no-argument constructor. A failed
 * response is logged in formatted form, then its own error or a default ApiErrorException is
 * thrown.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.DomainRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Constructor

/**
 * 获取所有专业领域
 */
class GetAllDomainFlow internal constructor(private val impl: SelectionRepositoryImpl) {
    suspend operator fun invoke(
        collector: FlowCollector<List<DomainRes>>
    ) {
        // The offline check comes before the api call, so NoNetException reaches the caller
        // without any request being sent.
        if (!NetworkUtils.isNetworkAvailable()) throw NoNetException()
        val response = impl.api.getAllDomain()

        LogUtils.info(LogTag.HTTP.FLOW, "extData : " + response.extData.toString())
        if (response.isSuccess) {
            @Suppress("UNCHECKED_CAST")
            var data = response.data as List<DomainRes>?
            try {
                // 数据为空时通过反射创建默认实例
                if (data == null) {
                    val constructor: Constructor<*> =
                        ArrayList::class.java.getDeclaredConstructor()
                    constructor.isAccessible = true
                    @Suppress("UNCHECKED_CAST")
                    data = constructor.newInstance() as MutableList<DomainRes>
                }
            } catch (e: java.lang.Exception) {
                LogUtils.error(e)
                // The reflection failure is logged, then replaced by a generic exception that does
                // not carry the original cause.
                throw java.lang.Exception("数据解析异常")
            }

            // At this point data is either the response's list or the empty list built above.
            collector.emit(data!!)
        } else {
            val httpFailMsg = ResponseFormatter.format(response)
            LogUtils.info(LogTag.HTTP.FLOW, "http fail response : $httpFailMsg")
            // response.error takes priority. Otherwise the default exception gets the response
            // code, the server message or a fallback text, and the formatted response.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                httpFailMsg
            )
        }
    }
}
