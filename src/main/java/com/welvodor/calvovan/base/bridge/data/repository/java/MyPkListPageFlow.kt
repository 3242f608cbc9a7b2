/*
 * Fetches the list for the given userId and classId with one repository.api.getMyPkList call and
 * emits a single page to the collector passed to invoke. A missing network or a failed response is
 * thrown as an exception. When the response has no payload, an empty page is emitted instead.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaMyPkListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMyPkRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

class MyPkListPageFlow(
    private val repository: JaPkRepositoryImpl, private val userId: String, private val classId: String
) {

    suspend operator fun invoke(collector: FlowCollector<JaPageRes<JaMyPkRes>>) {
        // This check runs before any request, so with no network the caller gets NoNetException
        // and no call is made.
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
        // Page number and size always come from JaPageReq.noPage. The cast assumes the api returns
        // pages of JaMyPkRes.
        @Suppress("UNCHECKED_CAST")
        val response = repository.api.getMyPkList(
            JaMyPkListReq(
                userId, classId, JaPageReq.noPage.pageNum, JaPageReq.noPage.pageSize
            )
        ) as NetworkResponse<JaPageRes<JaMyPkRes>>
        LogUtils.log(LogTag.HTTP.FLOW, "extData : " + response.extData)
        if (!response.isSuccess) {
            val str = ResponseFormatter.format(response as NetworkResponse<*>)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $str")
            // The response's own error is thrown when present. Otherwise a default
            // ApiErrorException is built from the code, errMsg (or a fixed fallback message) and
            // the formatted response.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code, response.errMsg ?: "网络异常，请稍后重试", str
            )
        }
        var data: JaPageRes<JaMyPkRes>? = response.data
        // No payload: fall back to an empty instance built reflectively
        if (data == null) {
            try {
                val declaredConstructor =
                    JaPageRes::class.java.getDeclaredConstructor()
                // This lets newInstance call the no-argument constructor even when it is not
                // public.
                declaredConstructor.isAccessible = true
                @Suppress("UNCHECKED_CAST")
                data = (declaredConstructor.newInstance() as JaPageRes<JaMyPkRes>)
            } catch (e: java.lang.Exception) {
                LogUtils.logException(e)
                throw Exception("数据解析异常")
            }
        }
        // Data is non-null by this point, and exactly one page is emitted per invocation.
        collector.emit(data)
    }
}
