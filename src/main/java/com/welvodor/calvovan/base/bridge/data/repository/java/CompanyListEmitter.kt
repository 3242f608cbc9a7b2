/*
 * Loads one page of the company list through the repository's api and emits it, or throws. It
 * checks connectivity, calls getCompanyList and logs extData. A successful response emits its data
 * once, and a failed one builds and throws an error. If the data is null, the function emits an
 * empty page instead.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCompanyPageReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Constructor

suspend fun JaUserRepositoryImpl.emitCompanyList(
    req: JaCompanyPageReq,
    collector: FlowCollector<JaPageRes<String>>
) {
    // Throws NoNetException when no network is reported, without calling the api.
    if (!NetworkUtils.isNetworkAvailable()) {
        throw NoNetException()
    } else {
        val response: NetworkResponse<JaPageRes<String>> = api.getCompanyList(req)
        val tag = LogTag.HTTP
        val extData = response.extData
        LogUtils.log(tag.FLOW, "extData : $extData")
        if (response.isSuccess()) {
            var data: JaPageRes<String>? = response.data
            //数据为空时通过反射创建一个空实例
            if (data == null) {
                // The no-argument constructor may be non-public, so it is made accessible before
                // use. If it is missing or fails, the cause is logged and a generic parse
                // exception is thrown.
                data = try {
                    val declaredConstructor: Constructor<JaPageRes<*>> = JaPageRes::class.java.getDeclaredConstructor()
                    declaredConstructor.setAccessible(true)
                    @Suppress("UNCHECKED_CAST")
                    declaredConstructor.newInstance() as JaPageRes<String>
                } catch (e: Exception) {
                    LogUtils.logException(e)
                    throw Exception("数据解析异常")
                }
            }
            val check: JaPageRes<String> =
                data
            collector.emit(check)
        } else {
            //输出部分返回的数据
            val formatResponse: String? = ResponseFormatter.formatResponse(response)
            LogUtils.log(tag.FLOW, "http fail response : $formatResponse")

            //抛出异常
            var error: Throwable? = response.error
            // An error carried by the response wins. Otherwise an ApiErrorException is built from
            // the code, the formatted response and errMsg, falling back to a default message when
            // errMsg is null.
            if (error == null) {
                val code: Int = response.code
                val errMsg: String? = response.errMsg
                val msg: String = if (errMsg == null) {
                    "网络异常，请稍后重试"
                } else {
                    errMsg
                }
                error = NetworkResponse.ApiErrorException.newDefault(
                    code,
                    msg,
                    formatResponse
                )
            }
            throw error
        }
    }
}
