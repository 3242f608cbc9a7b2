/*
 * Makes one request for the classify data of the given primary ids and emits the result to the
 * supplied collector. It checks the network first and throws NoNetException when offline. A
 * successful response emits its data list, or an empty list when the body has none. A failed
 * response is logged in formatted form and thrown as an API error.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.MyPrimaryClassifyRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

/**

有网络时请求接口并发出获取到的数据。

无网络时抛出 NoNetException，请求失败时抛出接口错误。
 */
class MyPrimaryClassifyFetch(
    val repository: SelectionRepositoryImpl,
    val primaryIds: List<String>
){
    suspend operator fun invoke(collector: FlowCollector<List<MyPrimaryClassifyRes>>) {
        if (NetworkUtils.isNetworkAvailable()) {
            // The ids are sent as one string joined with "::", so ["a", "b"] becomes "a::b".
            val res = repository.api.getMyPrimaryClassify(primaryIds.joinToString("::"))
            LogUtils.log(LogTag.HTTP.FLOW, "extData : ${res.extData}")
            if (res.isSuccess) {
                // 数据为空时尝试通过反射创建默认实例，失败则抛出解析异常
                val data = res.data ?: try {
                    // The no-argument ArrayList constructor gives an empty list, so a success
                    // without data emits an empty list rather than null.
                    val constructor = ArrayList::class.java.getDeclaredConstructor()
                    constructor.isAccessible = true
                    constructor.newInstance() as List<MyPrimaryClassifyRes>
                } catch (e: Exception) {
                    LogUtils.logException(e)
                    throw Exception("数据解析异常")
                }
                // Emits once per invoke; an exception thrown by the collector passes out of invoke
                // unchanged.
                collector.emit(data)
            } else {
                val formattedJson = ResponseFormatter.format(res)
                LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $formattedJson")
                // Uses the error object carried by the response when there is one; otherwise
                // builds a default from the code, errMsg or the fallback message, and the
                // formatted body.
                val apiException = res.error ?: NetworkResponse.ApiErrorException.newDefault(
                    res.code,
                    res.errMsg ?: "网络异常，请稍后重试",
                    formattedJson
                )
                throw apiException
            }
        } else {
            throw NoNetException()
        }
    }
}
