/*
 * Flow body that fetches the user's primary classifications from the repository's api and emits
 * the raw list once. It checks connectivity first and throws NoNetException when offline. On
 * success it emits the data, and on failure it logs a formatted response and throws.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMyPrimaryClassifyRes
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

class MyPrimaryClassifyAsFlow(
    private val repository: JaSelectionRepositoryImpl,
    private val userInfo: UserInfo?
) : suspend (FlowCollector<List<JaMyPrimaryClassifyRes>?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<List<JaMyPrimaryClassifyRes>?>) {
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }
        // A null userInfo or userId sends an empty string as the id.
        val response = repository.api.getMyPrimaryClassify(userInfo?.userId ?: "")
        LogUtils.log(LogTag.HTTP.FLOW, "extData : " + response.extData)
        if (response.isSuccess) {
            // A null data field on a successful response becomes an empty ArrayList made through
            // its no-arg constructor. If that fails, the error is logged and rethrown as a generic
            // exception.
            val result = response.data ?: try {
                //通过无参构造函数创建默认值
                val tClass: Class<*> = ArrayList::class.java
                val guardedCon = tClass.getDeclaredConstructor()
                guardedCon.isAccessible = true
                guardedCon.newInstance() as List<JaMyPrimaryClassifyRes>
            } catch (e: Exception) {
                LogUtils.logError(e)
                throw Exception("数据解析异常")
            }
            collector.emit(result)
        } else {
            val failResponse = ResponseFormatter.format(response)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $failResponse")
            // response.error wins; otherwise code, errMsg (or a default message) and the formatted
            // response build the exception.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                failResponse
            )
        }

    }
}
