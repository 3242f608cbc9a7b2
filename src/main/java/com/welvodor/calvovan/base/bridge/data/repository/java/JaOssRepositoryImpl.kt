/*
 * Fetches OSS authorization through the API proxy and emits it as a one-item cold flow. Each
 * collection checks connectivity, calls the API, logs the extra data, and turns a failed response
 * into a thrown exception instead of an emitted value. A null payload on success is replaced by an
 * instance built reflectively, so collectors get either one non-null object or an exception. The
 * database handed to the constructor is not used here.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaOssApi
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaOssAuthorizationRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class JaOssRepositoryImpl(
    val api: JaOssApi.Proxy,
    val db: AppDatabase
) : JaOssRepository {

    /**
     * 获取oss授权
     */
    override suspend fun getOssAuthorization(): Flow<JaOssAuthorizationRes> = flow {
            // Fails fast with NoNetException before any request when the device reports no
            // network.
            if (!NetworkUtils.isNetworkAvailable()) {
                throw NoNetException()
            }

            val response = api.getOssAuthorization()

            LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")

            // The response's own error is rethrown if present; otherwise a default API error
            // carries the code, message and formatted response.
            if (!response.isSuccess) {
                val strResponse = ResponseFormatter.formatResponse(response)
                LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $strResponse")
                throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                    response.code,
                    response.errMsg ?: "网络异常，请稍后重试",
                    strResponse
                )
            }

            response.data.run {
                // A successful response may carry no data; the no-argument constructor is made
                // accessible so a default instance can still be built, even if it is private.
                val t = this ?: try {
                    val constructor = JaOssAuthorizationRes::class.java.getDeclaredConstructor().apply {
                        isAccessible = true
                    }
                    constructor.newInstance()
                } catch (e: Exception) {
                    LogUtils.logError(e)
                    // Any reflection failure is logged, then reported to collectors as a generic
                    // parse error.
                    throw Exception("数据解析异常")
                }

                // Exactly one value is emitted per collection.
                emit(t)
            }
        }.cancellable()
}
