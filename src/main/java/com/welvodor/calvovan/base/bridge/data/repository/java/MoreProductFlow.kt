/*
 * Builds a cold flow that, when collected, checks connectivity, fetches products matching the
 * filter request and emits one raw JaPageRes page. The same order of steps is followed as in
 * historySerialsProductFlow: a network check, the API call, logging, failure handling and then a
 * fallback for a missing payload. The collector gets one page or an exception.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaMoreProductReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaProductRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.flow

fun JaSelectionRepositoryImpl.moreProductFlow(req: JaMoreProductReq) = flow<JaPageRes<JaProductRes>> {
    // No request is sent while offline; NoNetException is thrown instead.
    if (!NetworkUtils.isConnected()) {
        throw NoNetException()
    }

    val rawBean = api.getMoreProductByFilter(req)

    LogUtils.logMessage(LogTag.HTTP.FLOW, "extData : ${rawBean.extData}")
    if (!rawBean.isSuccess) {
        val formatted = ResponseFormatter.format(rawBean)
        LogUtils.logMessage(LogTag.HTTP.FLOW, "http fail response : $formatted")
        // The response's own error is preferred. Without one, a default ApiErrorException is built
        // from code, errMsg (or a fixed fallback) and the formatted response.
        throw rawBean.error ?: NetworkResponse.ApiErrorException.newDefault(
            rawBean.code,
            rawBean.errMsg ?: "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5",
            formatted
        )
    }
    // 数据为空时通过反射创建默认实例
    val data = rawBean.data ?: try {
        // The no-arg JaPageRes constructor is invoked only when data is null, and it is made
        // accessible first because it may not be public.
        val constructor = JaPageRes::class.java.getDeclaredConstructor()
        constructor.isAccessible = true
        constructor.newInstance() as JaPageRes<JaProductRes>
    } catch (e: Exception) {
        LogUtils.logThrowable(e)
        // Any reflection failure is logged and rethrown as a plain Exception, so nothing is
        // emitted.
        throw Exception("\u6570\u636e\u89e3\u6790\u5f02\u5e38")
    }
    emit(data)
}
