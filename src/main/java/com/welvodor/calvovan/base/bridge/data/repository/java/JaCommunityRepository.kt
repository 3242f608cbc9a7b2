/*
 * Declares community data operations as suspend functions, each returning a Flow of ApiResult,
 * covering a video page fetch, zan and cancel-zan on videos, posts and docs, and a look-count
 * refresh.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaRefreshLookCountReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaVideoRequest
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.video.TikTokVideo
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body

interface JaCommunityRepository {
    /**
     * The request drives the query, and the result holds one page of TikTokVideo items wrapped in
     * PageInfo.
     */
    suspend fun getVideoList(req: JaVideoRequest): Flow<ApiResult<PageInfo<TikTokVideo>>>
    /**
     * The zan and cancel-zan calls each take a user id plus a target id and yield a Long.
     */
    suspend fun zanVideo(userId: String, videoId: String): Flow<ApiResult<Long>>
    suspend fun cancelZanVideo(userId: String, videoId: String): Flow<ApiResult<Long>>
    suspend fun zanPost(userId: String, postId: String): Flow<ApiResult<Long>>
    suspend fun zanDoc(userId: String, resourceId: String): Flow<ApiResult<Long>>
    suspend fun cancelZanPost(userId: String, postId: String): Flow<ApiResult<Long>>
    suspend fun cancelZanDoc(userId: String, resourceId: String): Flow<ApiResult<Long>>
    suspend fun refreshLookCount(@Body req: JaRefreshLookCountReq): Flow<ApiResult<Long>>
}
