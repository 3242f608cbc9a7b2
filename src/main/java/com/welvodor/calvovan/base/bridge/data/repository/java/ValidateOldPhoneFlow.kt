/*
 * Asks the server to validate the old phone number with an SMS code and emits the returned string
 * to the collector, or throws. Offline calls fail with NoNetException before any request. A failed
 * response is logged in formatted form and raises its own error, or else a default API error built
 * from its code and message.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

internal class ValidateOldPhoneFlow(
    private val repository: JaUserRepositoryImpl,
    private val phoneNumber: String,
    private val smsCode: String
) {
    suspend operator fun invoke(collector: FlowCollector<String>) {
        if (!com.welvodor.calvovan.base.utils.NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }

        val respJson: NetworkResponse<String> = repository.api.validateOldPhone(phoneNumber, smsCode)

        LogUtils.info(LogTag.HTTP.FLOW, "extData : ${respJson.extData}")

        if (respJson.isSuccess) {
            var data: String? = respJson.data
            // Null data on a successful response is replaced by a String built through its no-arg
            // constructor via reflection; any failure there is logged and rethrown as a generic
            // parsing exception.
            if (data == null) {
                try {
                    val ctor = String::class.java.getDeclaredConstructor().apply { isAccessible = true }
                    val instance = ctor.newInstance()
                    data = instance
                } catch (e: Exception) {
                    LogUtils.error(e)
                    throw Exception("数据解析异常")
                }
            }
            collector.emit(data as String)
        } else {
            val formatted = ResponseFormatter.format(respJson)
            LogUtils.info(LogTag.HTTP.FLOW, "http fail response : $formatted")
            throw respJson.error
                ?: NetworkResponse.ApiErrorException.newDefault(respJson.code, respJson.errMsg ?: "网络异常，请稍后重试", formatted)
        }
    }
}
