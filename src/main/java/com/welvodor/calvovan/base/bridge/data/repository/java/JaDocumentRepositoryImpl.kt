/*
 * Fetches a document's detail and submits a document rating, each as a Flow of ApiResult. Both
 * methods run the same pipeline: check connectivity, call the API proxy, log the response's
 * extData, turn a failed response into an exception, and fall back to an empty response object
 * when a successful response has no data. The result is then mapped to a domain value, and
 * asApiResultFlow and catchNetworkError(null) handle wrapping and errors.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.asApiResultFlow
import com.welvodor.calvovan.base.bridge.data.catchNetworkError
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.mapper.JaDocumentDetailRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaDocumentApi
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaDocumentRatingReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaDocumentDetailRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaDocumentRatingRes
import com.welvodor.calvovan.base.bridge.module.doc.DocumentDetail
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.BooleanUtils
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class JaDocumentRepositoryImpl(
    val api: JaDocumentApi.Proxy,
    val db: AppDatabase,
    val jaDocumentDetailRemote2LocalMapper: JaDocumentDetailRemote2LocalMapper
) : JaDocumentRepository {

    /**
     * Nothing runs until the returned flow is collected, so each collection makes a fresh network
     * call.
     */
    override suspend fun getDocumentDetail(id: String): Flow<ApiResult<DocumentDetail>> {
        return flow {
            // The check sits inside the flow builder, so NoNetException travels down the flow to
            // catchNetworkError instead of escaping the call itself.
            if (!NetworkUtils.isNetworkAvailable()) {
                throw NoNetException()
            }
            val response = api.getDocumentDetail(id)
            LogUtils.info(LogTag.HTTP.FLOW, "extData : ${response.extData}")
            if (!response.isSuccess) {
                val formatter = ResponseFormatter.format(response)
                LogUtils.info(LogTag.HTTP.FLOW, "http fail response : $formatter")
                // An error attached to the response is thrown first; otherwise a default
                // ApiErrorException is built from the code, the message (or the Chinese fallback
                // text) and the formatted response.
                throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                    response.code, response.errMsg ?: "网络异常，请稍后重试", formatter
                )
            }
            emit(
                response.data ?: try {
                    JaDocumentDetailRes::class.java.getDeclaredConstructor().apply {
                        isAccessible = true // 允许访问私有构造方法
                    }.newInstance()
                } catch (e: Exception) {
                    LogUtils.error(e)
                    throw Exception("数据解析异常")
                }
            )
        }.cancellable().map {
            jaDocumentDetailRemote2LocalMapper.map(it)
        }.asApiResultFlow().catchNetworkError(null)
    }

    /**
     * Emits a pair of the converted score flag and the score text.
     */
    override suspend fun ratingDocument(req: JaDocumentRatingReq): Flow<ApiResult<Pair<Boolean, String>>> {
        return flow {
            if (!NetworkUtils.isNetworkAvailable()) {
                throw NoNetException()
            }
            val response = api.ratingDocument(req)
            LogUtils.info(LogTag.HTTP.FLOW, "extData : ${response.extData}")
            if (!response.isSuccess) {
                val formatter = ResponseFormatter.format(response)
                LogUtils.info(LogTag.HTTP.FLOW, "http fail response : $formatter")
                throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                    response.code, response.errMsg ?: "网络异常，请稍后重试", formatter
                )
            }
            emit(
                response.data ?: try {
                    JaDocumentRatingRes::class.java.getDeclaredConstructor().apply {
                        isAccessible = true // 允许访问私有构造方法
                    }.newInstance()
                } catch (e: Exception) {
                    LogUtils.error(e)
                    throw Exception("数据解析异常")
                }
            )
        }.cancellable().map {
            // A null score becomes an empty string, so a response with no score still yields a
            // pair like (flag, "").
            Pair(BooleanUtils.intToBoolean(it.scoreFlag), it.score ?: "")
        }.asApiResultFlow().catchNetworkError(null)
    }
}
