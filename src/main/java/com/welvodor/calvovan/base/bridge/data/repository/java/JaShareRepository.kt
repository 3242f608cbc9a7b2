/*
 * Declares lookups of shared content by shared id, each returning a Flow of ApiResult that wraps a
 * JaShareDetailRes.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaVideoRequest
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaIdRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaShareDetailRes
import kotlinx.coroutines.flow.Flow

interface JaShareRepository {

    /**
     * The TikTok detail carries a JaVideoRequest payload, while the solution and medal details
     * below carry JaIdRes.
     */
    suspend fun getTikTokSharedDetail(sharedId: String): Flow<ApiResult<JaShareDetailRes<JaVideoRequest>>>

    suspend fun getSharedSolutionDetail(sharedId: String): Flow<ApiResult<JaShareDetailRes<JaIdRes>>>

    suspend fun getSharedMedalDetail(sharedId: String): Flow<ApiResult<JaShareDetailRes<JaIdRes>>>


}
