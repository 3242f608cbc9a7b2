/*
 * Performs one share-detail request for sharedId: it checks connectivity, calls repository.api,
 * logs extData, then emits the payload to the collector or throws. On success with null data, a
 * no-arg-constructed JaShareIdRes is emitted, so a success yields exactly one value unless that
 * construction fails.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaShareIdRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

/**
 * desc : 获取分享信息接口
 */
class HomePageSharedDetailFlow(
    private val repository: JaUserRepositoryImpl,
    private val sharedId: String,
) {
    suspend operator fun invoke(
        collector: FlowCollector<JaShareIdRes>
    ) {
        // Checked first, so no request is sent while offline.
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
       val response = repository.api.getHomePageSharedDetail(sharedId)
        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        if (response.isSuccess) {
            var data = response.data
            if (data == null) {
                // 接口未返回数据时通过无参构造创建默认实例
                data = try {
                    // Throws NoSuchMethodException if no no-arg constructor exists; the catch logs
                    // it and rethrows a plain Exception, dropping the original type.
                    val declaredConstructor = JaShareIdRes::class.java.getDeclaredConstructor()
                    declaredConstructor.isAccessible = true
                    declaredConstructor.newInstance()
                } catch (e: Exception) {
                    LogUtils.logException(e)
                    throw Exception("数据解析异常")
                }
            }
            collector.emit(data)
        } else {
            var error = ResponseFormatter.format(response)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $error")
            // Uses response.error when set; otherwise builds an ApiErrorException from code,
            // errMsg or a fallback message, plus the formatted text.
            throw response.error ?:  NetworkResponse.ApiErrorException.newDefault(response.code, response.errMsg ?: "网络异常，请稍后重试", error)
        }
    }
}
