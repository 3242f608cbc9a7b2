/*
 * Fetches an order's time records for an order number and emits them as one list into a
 * FlowCollector, throwing on failure. invoke checks connectivity, calls
 * repository.javaApi.orderFlow and logs extData. On success it emits the payload or an empty list;
 * otherwise it logs the formatted response and throws.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaOrderTimeRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

public class JaEngineerOrderRepositoryImplOrderFlowAsFlow1(
    private val repository: JaEngineerOrderRepositoryImpl,
    private val orderNumber: String,
) {
    public suspend operator fun invoke(collector: FlowCollector<List<JaOrderTimeRes>>) {
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        } else {
            val response: NetworkResponse<List<JaOrderTimeRes>> = repository.javaApi.orderFlow(orderNumber)

            LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : ${response.extData}")
           if (response.isSuccess) {
               // Without a payload, fall back to an instance built through the no-arg constructor
               val data = response.data ?: try {
                   // A reflectively created ArrayList starts empty, so a success without data
                   // emits an empty list rather than null.
                   val constructor = ArrayList::class.java.getDeclaredConstructor()
                   constructor.isAccessible = true
                   constructor.newInstance() as List<JaOrderTimeRes>
               } catch (e: Exception) {
                   LogUtils.logThrowable(e)
                   // Reflection failures are logged with their cause and replaced by a generic
                   // Exception with a fixed message, so callers never see a reflection exception
                   // type.
                   throw Exception("数据解析异常")
               }

               collector.emit(data)
           } else {
               val fail = ResponseFormatter.format(response)
               LogUtils.logWithTag(LogTag.HTTP.FLOW, "http fail response : $fail")
               throw response.error ?: NetworkResponse.ApiErrorException.Companion.newDefault(
                   response.code,
                   response.errMsg?: "网络异常，请稍后重试",
                   fail
               )
           }
        }
    }
}
