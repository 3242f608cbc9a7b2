/*
 * Fetches one favorite-list page for a user and emits its data once. It throws when there is no
 * connection or the response fails. The connectivity check comes first, so no request is sent
 * while offline.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFavoriteRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

class DialogFavoriteListFlowBuilder(
    private val repository: JaFavoriteRepositoryImpl,
    private val userId: String,
    private val pageNum: Int,
    private val pageSize: Int
) {

    suspend operator fun invoke(collector: FlowCollector<JaPageRes<JaFavoriteRes>>) {
        //throwIf no net
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }
        //request
        val response = repository.api.getFavoriteList(userId, pageNum, pageSize)
        LogUtils.logTag(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        //response judge
        if (!response.isSuccess) {
            val errMsg = ResponseFormatter.format(response)
            LogUtils.logTag(LogTag.HTTP.FLOW, "http fail response : $errMsg")
            // An error carried by the response is thrown first. Otherwise a default
            // ApiErrorException is built from the response code, the server message or a fixed
            // fallback text, and the formatted response.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                errMsg
            )
        }

        // When data is null, an empty JaPageRes is built by reflection through its no-argument
        // constructor. If that construction fails, the cause is logged and a generic Exception is
        // thrown.
        collector.emit(response.data?: try {
            val clazz = JaPageRes::class.java
            clazz.getDeclaredConstructor().apply {
                isAccessible = true
            }.newInstance() as JaPageRes<JaFavoriteRes>

        } catch (e: Exception) {
            LogUtils.logException(e)
            throw Exception("数据解析异常")
        })

    }
}
