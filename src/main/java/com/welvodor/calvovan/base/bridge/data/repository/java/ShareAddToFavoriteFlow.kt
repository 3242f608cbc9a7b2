/*
 * Cold flow that, on each collect, checks connectivity, calls the share-to-favorite API through
 * the repository's api and emits one value on success or throws on failure. Collecting it twice
 * sends two requests. On success a null payload is replaced by an instance built by reflection, so
 * a successful call still emits exactly one value. A failed reflection becomes a generic
 * exception.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaShareAddToFavoriteReq
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Constructor

/**
 * 冷流：收集时才请求分享收藏接口，成功时发出返回数据，失败时抛出异常
 */
internal class ShareAddToFavoriteFlow(
    private val repository: JaFavoriteRepositoryImpl,
    private val req: JaShareAddToFavoriteReq,
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {

        // The connectivity check comes before the request, so collecting while offline throws
        // NoNetException without touching the API.
        if(!NetworkUtils.isNetworkAvailable()){
            throw NoNetException()
        }

        val apiResponse = repository.api.shareAddToFavorite(req)
        LogUtils.info(LogTag.HTTP.FLOW, "extData : ${apiResponse.extData}")
        if (apiResponse.isSuccess) {
            //返回数据为空时，通过反射创建一个默认实例
            val data = apiResponse.data ?: try {
                val declaredConstructor: Constructor<Any> = Any::class.java.getDeclaredConstructor()
                declaredConstructor.isAccessible = true
                declaredConstructor.newInstance()
            } catch (e: Exception) {
                LogUtils.error(e)
                throw Exception("数据解析异常")
            }
            collector.emit(data)
        } else {
            val errContent: String = ResponseFormatter.format(apiResponse)

            LogUtils.info(
                LogTag.HTTP.FLOW,
                "http fail response : $errContent"
            )

            // An error supplied with the response is rethrown as is. Otherwise a default
            // ApiErrorException carries the response code, errMsg or a fallback message, and the
            // formatted response.
            throw apiResponse.error ?: NetworkResponse.ApiErrorException.newDefault(apiResponse.code, apiResponse.errMsg ?: "网络异常，请稍后重试", errContent)
        }

    }

}
