/*
 * Fetches one page of a user's favorite list through the repository's API and emits the raw page
 * response to the flow collector. It checks connectivity first, logs the response's extra data,
 * and turns a failed response into a thrown exception. When the body carries no data, it
 * substitutes an empty page, so a successful call emits exactly one value.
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

/**
 * 请求收藏列表并发送结果的 Flow 代码块
 * @param userId 用户 ID
 * @param pageNum 请求页码
 * @param pageSize 每页数据量
 */
class FavoriteListFlowBlock constructor(
    private val repository: JaFavoriteRepositoryImpl,
    private val userId: String,
    private val pageNum: Int,
    private val pageSize: Int
) : suspend (FlowCollector<JaPageRes<JaFavoriteRes>>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<JaPageRes<JaFavoriteRes>>) {
        // Throws before any request is made when NetworkUtils.isConnected() returns false.
        if (!NetworkUtils.isConnected()) throw NoNetException()
        val response = repository.api.getFavoriteList(
            userId,
            pageNum,
            pageSize
        )
        LogUtils.d(
            LogTag.HTTP.FLOW,
            "extData : ${response.extData}"
        )
        if (!response.isSuccess) {
            val errDetail = ResponseFormatter.format(response)
            LogUtils.d(
                LogTag.HTTP.FLOW,
                "http fail response : $errDetail"
            )
            // Throws the response's own error if there is one. Otherwise it throws a default API
            // error built from the code, the server message (or a fixed fallback) and the
            // formatted detail.
            throw response.error
                ?: NetworkResponse.ApiErrorException.newDefault(
                    response.code,
                    response.errMsg ?: "网络异常，请稍后重试",
                    errDetail
                )
        }
        // 接口未返回数据时，通过无参构造创建空对象
        val result = response.data ?: try {
            // Reflection reaches the no-argument constructor even when it is not public. Any
            // failure is logged and rethrown as a generic parse exception, so the caller never
            // receives null.
            val declaredConstructor = JaPageRes::class.java.getDeclaredConstructor()
            declaredConstructor.isAccessible = true
            declaredConstructor.newInstance() as JaPageRes<JaFavoriteRes>
        } catch (e: Exception) {
            LogUtils.i(e)
            throw Exception("数据解析异常")
        }
        collector.emit(result)
    }
}
