/*
 * Declares Retrofit calls for a paged video list, a view-count update and a like endpoint, plus a
 * Proxy that callers use instead of the interface. Every like and unlike helper in Proxy goes
 * through the single zan endpoint. Each builds a JaZangRequest whose fixed businessCode and
 * isCancelStatistics strings are all that set it apart from the others. The proxy keeps no state,
 * so calls can be made in any order.
 */
package com.welvodor.calvovan.base.bridge.data.remote.api.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaRefreshLookCountReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaVideoRequest
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaZangRequest
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.module.video.TikTokVideo
import com.welvodor.calvovan.base.net.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface JaCommunityApi {
    @POST("circle/v1/videoPost/list")
    suspend fun getVideoList(@Body req: JaVideoRequest): NetworkResponse<JaPageRes<TikTokVideo>>

    @POST("circle/v1/statistics/look")
    suspend fun refreshLookCount(@Body req: JaRefreshLookCountReq): NetworkResponse<Long>

    /**
     * All six like helpers in Proxy share this endpoint, and the returned Long is passed straight
     * back to their callers.
     */
    @POST("circle/v1/statistics/like")
    suspend fun zan(@Body req: JaZangRequest): NetworkResponse<Long>

    class Proxy(val api: JaCommunityApi) {

        // Sends businessCode "3" with isCancelStatistics "0". zanDoc sends the same request over
        // the same resourceId except for isCancelStatistics "1".
        suspend fun cancelZanDoc(userId: String, resourceId: String): NetworkResponse<Long> {
            return api.zan(
                JaZangRequest(
                    userId = userId,
                    resourceId = resourceId,
                    businessCode = "3",
                    isCancelStatistics = "0"
                )
            )
        }

        // cancelZanPost and cancelZanVideo build identical requests, with businessCode "1" and
        // isCancelStatistics "0". They differ only in which parameter name fills resourceId, so a
        // post id and a video id reach the server in the same form.
        suspend fun cancelZanPost(userId: String, postId: String): NetworkResponse<Long> {
            return api.zan(
                JaZangRequest(
                    userId = userId,
                    resourceId = postId,
                    businessCode = "1",
                    isCancelStatistics = "0"
                )
            )
        }

        suspend fun cancelZanVideo(userId: String, videoId: String): NetworkResponse<Long> {
            return api.zan(
                JaZangRequest(
                    userId = userId,
                    resourceId = videoId,
                    businessCode = "1",
                    isCancelStatistics = "0"
                )
            )
        }

        suspend fun zanDoc(userId: String, resourceId: String): NetworkResponse<Long> {
            return api.zan(
                JaZangRequest(
                    userId = userId,
                    resourceId = resourceId,
                    businessCode = "3",
                    isCancelStatistics = "1"
                )
            )
        }

        // zanPost and zanVideo both send businessCode "1" with isCancelStatistics "1", so their
        // request bodies are indistinguishable.
        suspend fun zanPost(userId: String, postId: String): NetworkResponse<Long> {
            return api.zan(
                JaZangRequest(
                    userId = userId,
                    resourceId = postId,
                    businessCode = "1",
                    isCancelStatistics = "1"
                )
            )
        }

        suspend fun zanVideo(userId: String, videoId: String): NetworkResponse<Long> {
            return api.zan(
                JaZangRequest(
                    userId = userId,
                    resourceId = videoId,
                    businessCode = "1",
                    isCancelStatistics = "1"
                )
            )
        }

        // Pass-through: the paging fields travel inside JaVideoRequest, and the page comes back
        // wrapped in JaPageRes.
        suspend fun getVideoList(req: JaVideoRequest): NetworkResponse<JaPageRes<TikTokVideo>> {
            return api.getVideoList(req)
        }

        suspend fun refreshLookCount(req: JaRefreshLookCountReq): NetworkResponse<Long> {
            return api.refreshLookCount(req)
        }
    }
}
