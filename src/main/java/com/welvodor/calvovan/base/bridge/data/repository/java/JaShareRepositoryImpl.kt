/*
 * Three methods fetch one kind of shared-content detail each through the API proxy, and each
 * returns a cold flow. All three run the same pipeline. They check connectivity, call the proxy
 * and log the response's extData. A failed response becomes a thrown error, and missing data
 * becomes an empty instance built by reflection. The result is emitted once, wrapped in
 * ApiResult.Success, and any exception raised along the way goes to catchNetworkError.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.catchNetworkError
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaShareApi
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaVideoRequest
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaIdRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaShareDetailRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The api proxy is the only source of the responses returned here, and every request goes through
 * it.
 */
class JaShareRepositoryImpl(
    val api: JaShareApi.Proxy,
    val db: AppDatabase
) : JaShareRepository {

    /**
     * Calling this only builds the flow. The connectivity check and the request run on each
     * collection, so collecting twice sends two requests.
     */
    override suspend fun getSharedMedalDetail(sharedId: String): Flow<ApiResult<JaShareDetailRes<JaIdRes>>> {
        return flow {
            // Lack of connectivity is thrown here, before any request, so it reaches
            // catchNetworkError like any other failure in the flow.
            if (!NetworkUtils.isConnected()) {
                throw NoNetException()
            }
            val response = api.getSharedMedalDetail(sharedId)
            // extData is logged before the success check, so it appears in the log for failed
            // responses as well as successful ones.
            LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : ${response.extData}")
            if (!response.isSuccess) {
                val pageDataInfo = ResponseFormatter.toJson(response)
                LogUtils.logWithTag(LogTag.HTTP.FLOW, "http fail response : $pageDataInfo")
                // An error already attached to the response wins. Otherwise a default
                // ApiErrorException is built from the code, the server message (or the fixed
                // fallback text when it is null) and the JSON dump logged above.
                throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                    response.code,
                    response.errMsg ?: "网络异常，请稍后重试",
                    pageDataInfo
                )
            }
            // Without data, fall back to an instance built by its no-arg constructor
            val data = response.data ?: try {
                // getDeclaredConstructor() with no arguments finds only a no-arg constructor. If
                // there is none, it throws NoSuchMethodException, which the catch below handles.
                val constructor = JaShareDetailRes::class.java.getDeclaredConstructor()
                // Setting isAccessible lets newInstance succeed even when that constructor is
                // private.
                constructor.isAccessible = true
                // The cast is unchecked because the type argument is erased at runtime. The empty
                // instance simply has no contents typed as JaIdRes.
                constructor.newInstance() as JaShareDetailRes<JaIdRes>
            } catch (e: Exception) {
                LogUtils.logException(e)
                // The original reflection exception is only logged. Downstream sees a plain
                // Exception with a fixed message.
                throw Exception("数据解析异常")
            }
            // Exactly one value is emitted per collection, because any failure above throws before
            // reaching this line.
            emit(data)
        }.cancellable()
            .map<JaShareDetailRes<JaIdRes>, ApiResult<JaShareDetailRes<JaIdRes>>> { ApiResult.Success(it) }
            .catchNetworkError(null)
    }

    /**
     * Runs the same pipeline as getSharedMedalDetail, but calls the solution endpoint.
     */
    override suspend fun getSharedSolutionDetail(sharedId: String): Flow<ApiResult<JaShareDetailRes<JaIdRes>>> {
        return flow {
            if (!NetworkUtils.isConnected()) {
                throw NoNetException()
            }
            val response = api.getSharedSolutionDetail(sharedId)
            LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : ${response.extData}")
            if (!response.isSuccess) {
                val pageDataInfo = ResponseFormatter.toJson(response)
                LogUtils.logWithTag(LogTag.HTTP.FLOW, "http fail response : $pageDataInfo")
                throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                    response.code,
                    response.errMsg ?: "网络异常，请稍后重试",
                    pageDataInfo
                )
            }
            // Without data, fall back to an instance built by its no-arg constructor
            val data = response.data ?: try {
                val constructor = JaShareDetailRes::class.java.getDeclaredConstructor()
                constructor.isAccessible = true
                constructor.newInstance() as JaShareDetailRes<JaIdRes>
            } catch (e: Exception) {
                LogUtils.logException(e)
                throw Exception("数据解析异常")
            }
            emit(data)
        }.cancellable()
            .map<JaShareDetailRes<JaIdRes>, ApiResult<JaShareDetailRes<JaIdRes>>> { ApiResult.Success(it) }
            .catchNetworkError(null)
    }

    /**
     * Runs the same pipeline, but the payload is typed with JaVideoRequest instead of JaIdRes,
     * which changes the cast below and the map's explicit type arguments.
     */
    override suspend fun getTikTokSharedDetail(sharedId: String): Flow<ApiResult<JaShareDetailRes<JaVideoRequest>>> {
        return flow {
            if (!NetworkUtils.isConnected()) {
                throw NoNetException()
            }
            val response = api.getTikTokSharedDetail(sharedId)
            LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : ${response.extData}")
            if (!response.isSuccess) {
                val pageDataInfo = ResponseFormatter.toJson(response)
                LogUtils.logWithTag(LogTag.HTTP.FLOW, "http fail response : $pageDataInfo")
                throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                    response.code,
                    response.errMsg ?: "网络异常，请稍后重试",
                    pageDataInfo
                )
            }
            // Without data, fall back to an instance built by its no-arg constructor
            val data = response.data ?: try {
                val constructor = JaShareDetailRes::class.java.getDeclaredConstructor()
                constructor.isAccessible = true
                // As above, this unchecked cast only fixes the static type, and nothing of type
                // JaVideoRequest is created.
                constructor.newInstance() as JaShareDetailRes<JaVideoRequest>
            } catch (e: Exception) {
                LogUtils.logException(e)
                throw Exception("数据解析异常")
            }
            emit(data)
        }.cancellable()
            .map<JaShareDetailRes<JaVideoRequest>, ApiResult<JaShareDetailRes<JaVideoRequest>>> { ApiResult.Success(it) }
            .catchNetworkError(null)
    }

}
