/*
 * Requests one page of server serials matching req from the repository's Java API and emits the
 * raw JaPageRes into the receiving collector. With no connection it throws NoNetException. A
 * success without data emits an empty page built by reflection, and a failure is logged with the
 * formatted response and then thrown.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchServerSerialListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSearchServerSeriesRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

/**
 * The suppression covers the cast of the reflectively created raw JaPageRes, because its type
 * argument is erased at runtime.
 */
@Suppress("UNCHECKED_CAST")
suspend fun FlowCollector<JaPageRes<JaSearchServerSeriesRes>>.fetchSearchServerSerialList(
    repository: JaReportPublishRepositoryImpl,
    req: JaSearchServerSerialListReq
) {
    if (!NetworkUtils.isConnected()) {
        throw NoNetException()
    }
    with(repository.javaApi) {
        val response = getSearchServerSerialList(req)
        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        if (response.isSuccess) {
            // 无数据时通过无参构造创建空对象
            emit(response.data ?: try {
                JaPageRes::class.java.getDeclaredConstructor().run {
                    isAccessible = true
                    newInstance() as JaPageRes<JaSearchServerSeriesRes>
                }
            } catch (e: Exception) {
                LogUtils.logException(e)
                // Any reflection failure, such as a missing no-arg constructor, is logged and
                // replaced by a generic exception. The original exception is not attached as its
                // cause.
                throw Exception("数据解析异常")
            })
        } else {
            val strFormat = ResponseFormatter.format(response)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $strFormat")
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code, response.errMsg ?: "网络异常，请稍后重试", strFormat
            )
        }
    }
}
