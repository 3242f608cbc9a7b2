/*
 * Wraps community API calls as cold Flows of ApiResult: the video list, view-count refresh, and
 * liking or unliking posts, videos and docs. Every call goes through zanFlow, which checks
 * connectivity, runs the request, throws on a failed response and emits the unwrapped body once.
 * That value is mapped to ApiResult.Success, and catchNetworkError is applied last so that
 * anything thrown upstream reaches it. Nothing is requested until a flow is collected, and each
 * collection sends the request again.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.catchNetworkError
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaCommunityApi
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaRefreshLookCountReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaVideoRequest
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.video.TikTokVideo
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class JaCommunityRepositoryImpl(
    val api: JaCommunityApi.Proxy,
    val db: AppDatabase,
) : JaCommunityRepository {

    /**
     * The raw page flow goes to VideoListMapFlow together with the request, and only the result of
     * that is mapped to Success.
     */
    override suspend fun getVideoList(
        req: JaVideoRequest
    ): Flow<ApiResult<PageInfo<TikTokVideo>>> =
        VideoListMapFlow(zanFlow { api.getVideoList(req) }, req).map { ApiResult.Success(data = it) }.catchNetworkError(null)

    override suspend fun refreshLookCount(req: JaRefreshLookCountReq): Flow<ApiResult<Long>> =
        zanFlow {
            api.refreshLookCount(req)
        }.map { ApiResult.Success(data = it) }.catchNetworkError(null)

    /**
     * The six like and unlike methods share this shape and differ only in the API call. A response
     * with a null body emits 0L through the fallback in zanFlow.
     */
    override suspend fun zanPost(userId: String, postId: String): Flow<ApiResult<Long>> {
        return zanFlow { api.zanPost(userId, postId) }.map { ApiResult.Success(data = it) }.catchNetworkError(null)
    }

    override suspend fun zanVideo(userId: String, videoId: String): Flow<ApiResult<Long>> {
        return zanFlow { api.zanVideo(userId, videoId) }.map { ApiResult.Success(data = it) }.catchNetworkError(null)
    }

    override suspend fun zanDoc(userId: String, resourceId: String): Flow<ApiResult<Long>> {
        return zanFlow { api.zanDoc(userId, resourceId) }.map { ApiResult.Success(data = it) }.catchNetworkError(null)
    }

    override suspend fun cancelZanPost(userId: String, postId: String): Flow<ApiResult<Long>> {
        return zanFlow { api.cancelZanPost(userId, postId) }.map { ApiResult.Success(data = it) }.catchNetworkError(null)
    }

    override suspend fun cancelZanVideo(userId: String, videoId: String): Flow<ApiResult<Long>> {
        return zanFlow { api.cancelZanVideo(userId, videoId) }.map { ApiResult.Success(data = it) }.catchNetworkError(null)
    }

    override suspend fun cancelZanDoc(userId: String, resourceId: String): Flow<ApiResult<Long>> {
        return zanFlow { api.cancelZanDoc(userId, resourceId) }.map { ApiResult.Success(data = it) }.catchNetworkError(null)
    }

    /**
     * The call is made inside the flow builder lambda, so crossinline is needed and rules out a
     * non-local return from it.
     */
    private inline fun <reified T> zanFlow(
        crossinline call: suspend () -> NetworkResponse<T>
    ): Flow<T> = flow<T> {
        // Connectivity is checked at collection time, not when the flow is built, and no request
        // is sent when offline.
        if (!NetworkUtils.isConnected()) throw NoNetException()

        val response: NetworkResponse<T> = call.invoke()
        LogUtils.i(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        // A server-supplied error is thrown as is. Otherwise a default ApiErrorException is built
        // from the code, the server message or a fixed fallback text, and the formatted response.
        if (!response.isSuccess) {
            val responseStr = ResponseFormatter.format(response)
            LogUtils.i(LogTag.HTTP.FLOW, "http fail response : $responseStr")
            throw (
                response.error ?: NetworkResponse.ApiErrorException.newDefault(
                    response.code,
                    response.errMsg ?: "网络异常，请稍后重试",
                    responseStr,
                )
                )
        }
        // Without a body, fall back to an instance built by the type's no-arg constructor
        val data = response.data ?: try {
            // Reflection needs T at runtime, hence reified and inline. Long, which has no no-arg
            // constructor, becomes 0.
            if (T::class.java == Long::class.javaObjectType) 0L as T else {
                val declaredConstructor = T::class.java.getDeclaredConstructor()
                // This lets a private no-arg constructor be used. A type without one throws, which
                // the catch below handles.
                declaredConstructor.isAccessible = true
                declaredConstructor.newInstance()
            }
        } catch (e: Exception) {
            // The original exception is only logged, so collectors see the generic parsing message
            // instead.
            LogUtils.e(e)
            throw Exception("数据解析异常")
        }
        // Each collection emits exactly one value. cancellable() adds a cancellation check on each
        // emission.
        emit(data)
    }.cancellable()
}
