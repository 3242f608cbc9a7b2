/*
 * Fetches the customer review tag list and emits it once into the receiving collector. It checks
 * connectivity first, then the response's success flag, then replaces missing data with an empty
 * list. Each failed check throws instead of emitting.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerTagRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.ResponseFormatter
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<JaServerTagRes>>.emitReviewCustomerTags(repository: JaServerReviewRepositoryImpl) {
    //1.网络判断
    if (!NetworkUtils.isNetworkAvailable()) {
        // This is thrown before any request is made, so no API call happens while offline.
        throw NoNetException()
    }

    //2.请求网络
    val response = repository.javaApi.getReviewCustomerTagList()

    //扩展参数打印
    LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")


    //3.包装结果集判断
    if (!response.isSuccess) {
        val errMsgBody = ResponseFormatter.format(response)
        LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $errMsgBody")
        // An error carried by the response takes priority. Otherwise a default API error is built
        // from the code, the message or a fixed fallback text, and the formatted body.
        throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
            response.code,
            response.errMsg ?: "网络异常，请稍后重试",
            errMsgBody
        )
    }

    //4.数据判断
    val data = response.data ?: try {
        //数据为空时反射创建默认实例，使用 ArrayList 的无参构造方法
        val declaredConstructor = ArrayList::class.java.getDeclaredConstructor()
        // A null data field yields a new empty ArrayList rather than an error.
        declaredConstructor.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        declaredConstructor.newInstance() as List<JaServerTagRes>
    } catch (e: Exception) {
        LogUtils.logException(e)
        throw Exception("数据解析异常")
    }
    // This runs only after every check has passed.
    emit(data)
}
