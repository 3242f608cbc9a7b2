/*
 * Fetches the interested-user list from impl.api and emits it once to the given collector; it
 * throws instead when the device is offline, the response reports failure, or the fallback list
 * can't be built.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCommunityUserRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import java.lang.reflect.Constructor
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取列表。
 */
internal class InterestedUserListAsFlowBody (
    private val impl: JaInterestCollectedRepositoryImpl
) {


     suspend operator fun invoke( collector: FlowCollector<List<JaCommunityUserRes>>) {
        // Checked first so an offline device fails with NoNetException before any request is made.
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }

        val response =  impl.api.getInterestedUserList()

        val effectiveLogTag = LogTag.HTTP
        LogUtils.log(effectiveLogTag.FLOW, "extData : " + response.extData)

        if (!response.isSuccess) {
            val failResponse = ResponseFormatter.format(response)
            LogUtils.log(effectiveLogTag.FLOW, "http fail response : $failResponse")
            // Prefers the response's own error; otherwise builds one from the code, the server
            // message or a fallback text, and the formatted response.
            val error = response.error
                ?: NetworkResponse.ApiErrorException.newDefault(
                    response.code,
                    response.errMsg ?: "网络异常，请稍后重试",
                    failResponse
                )

            throw error
        }

        // Null data becomes a new empty ArrayList via reflection, so a successful response without
        // data emits an empty list; reflection failures are logged and rethrown as a generic
        // Exception.
        val data = response.data ?: try {
            @Suppress("UNCHECKED_CAST")
            val dataClass = ArrayList::class.java as Class<List<JaCommunityUserRes>>
            val dataDefaultInstanceCtor: Constructor<List<JaCommunityUserRes>> =
                dataClass.getDeclaredConstructor()
            dataDefaultInstanceCtor.isAccessible = true
            dataDefaultInstanceCtor.newInstance()
        } catch (e: Exception) {
            LogUtils.logError(e)
            throw Exception("数据解析异常")
        }

        // 成功响应
        collector.emit(
            value = data
        )
    }
}
