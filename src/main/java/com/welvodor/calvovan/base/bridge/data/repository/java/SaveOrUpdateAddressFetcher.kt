/*
 * Calls repository.api.saveOrUpdateAddress once per invocation and emits exactly one value to the
 * given collector. The steps run in a fixed order: connectivity check, request, log extData,
 * failure check, then emission. The fetcher throws instead of emitting when the network is down or
 * the response is not successful.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaContactAddressUpdateReq
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Constructor

internal class SaveOrUpdateAddressFetcher(
    private val repository: JaServeRepositoryImpl,
    private val req: JaContactAddressUpdateReq,
) {
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
        val response = repository.api.saveOrUpdateAddress(req)
        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        if (!response.isSuccess) {
            val origData = ResponseFormatter.format(response)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $origData")
            // An error carried by the response takes priority. Otherwise a default
            // ApiErrorException is built from the response code, the server message or a fixed
            // fallback message, and the formatted response.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code, response.errMsg ?: "网络异常，请稍后重试",
                origData,
            )
        }
        // Without data, fall back to an instance made by the no-arg constructor
        val data: Any = response.data ?: try {
            // When data is null, a new String is made through String's public no-arg constructor
            // and emitted in its place. Any reflection failure is logged and rethrown as a generic
            // parse exception.
            val declaredConstructor: Constructor<String> = String::class.java.getDeclaredConstructor()
            declaredConstructor.isAccessible = true
            declaredConstructor.newInstance()
        } catch (e: Exception) {
            LogUtils.logException(e)
            throw Exception("数据解析异常")
        }
        collector.emit(data)
    }
}
