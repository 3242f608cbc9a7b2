/*
 * Fetches the interest-dialog pop-up state through the repository's api and emits it to the given
 * collector. Connectivity is checked first. A successful response emits its data, or a default
 * built by reflection when the body is null. Any failure is thrown as an exception from this
 * suspend call rather than emitted.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaInterestedPopRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

suspend fun JaInterestCollectedRepositoryImpl.emitInterestedPop(collector: FlowCollector<JaInterestedPopRes>){

    if (!NetworkUtils.isNetworkAvailable()) {
        throw NoNetException()
    }

    val response = api.isInterestedDialogPop(0)
    LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")

    if (response.isSuccess) {
        var data = response.data
        if (data == null) {
            // Empty body: fall back to a default instance built via the no-arg constructor
            data = try {
                val constructor = JaInterestedPopRes::class.java.getDeclaredConstructor()
                // Making the constructor accessible lets newInstance call a non-public no-arg
                // constructor. If the class has no such constructor, the error is logged and
                // rethrown as a generic parse exception.
                constructor.isAccessible = true
                constructor.newInstance()
            } catch (e: Exception) {
                LogUtils.logError(e)
                throw Exception("数据解析异常")
            }
        }
        collector.emit(data)
    } else {
        val formatJson=ResponseFormatter.format(response)
        LogUtils.log(LogTag.HTTP.FLOW,"http fail response : $formatJson")
        // The response's own error is thrown when present. Otherwise the code, the message (or a
        // default text) and the formatted response are wrapped in an ApiErrorException.
        throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
            response.code, response.errMsg ?: "网络异常，请稍后重试",formatJson)
    }


}
