/*
 * Declares Retrofit GET calls that fetch a shared item by its id from the share2app endpoint, plus
 * a Proxy that forwards to them. All three interface methods use the same path, with sharedId
 * substituted into the {sharedId} segment. They differ only in the declared type of the response
 * data: JaVideoRequest for the TikTok detail and JaIdRes for medals and solutions. The caller
 * picks the model by choosing the method, so it must choose the one that matches what the shared
 * id refers to.
 */
package com.welvodor.calvovan.base.bridge.data.remote.api.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaVideoRequest
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaIdRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaShareDetailRes
import com.welvodor.calvovan.base.net.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Retrofit URL-encodes Path values by default. An id containing a slash is therefore sent as one
 * encoded segment rather than as extra path parts.
 */
interface JaShareApi {

    /**
     * Tiktok分享单详情
     * @param sharedId sharedId
     */
    @GET("api/v1/shareInfo/share2app/{sharedId}")
    suspend fun getTikTokSharedDetail(
        @Path("sharedId") sharedId: String
    ): NetworkResponse<JaShareDetailRes<JaVideoRequest>>

    /**
     * 获取勋章详情
     * @param sharedId sharedId
     */
    @GET("api/v1/shareInfo/share2app/{sharedId}")
    suspend fun getSharedMedalDetail(
        @Path("sharedId") sharedId: String
    ): NetworkResponse<JaShareDetailRes<JaIdRes>>

    /**
     * 获取解决方案详情
     * @param sharedId sharedId
     */
    @GET("api/v1/shareInfo/share2app/{sharedId}")
    suspend fun getSharedSolutionDetail(
        @Path("sharedId") sharedId: String
    ): NetworkResponse<JaShareDetailRes<JaIdRes>>


    /**
     * 代理类
     */
    class Proxy(val api: JaShareApi) {

        /**
         * 获取勋章详情
         * @param sharedId sharedId
         */
        suspend fun getSharedMedalDetail(
            sharedId: String,
        ): NetworkResponse<JaShareDetailRes<JaIdRes>> {
            // The medal and solution calls have identical request and response types, so swapping
            // one for the other compiles and sends the same request.
            return api.getSharedMedalDetail(sharedId)
        }

        /**
         * 获取解决方案详情
         * @param sharedId sharedId
         */
        suspend fun getSharedSolutionDetail(
            sharedId: String,
        ): NetworkResponse<JaShareDetailRes<JaIdRes>> {
            // Forwards the id unchanged, just like getSharedMedalDetail.
            return api.getSharedSolutionDetail(sharedId)
        }

        /**
         * Tiktok分享单详情
         * @param sharedId sharedId
         */
        suspend fun getTikTokSharedDetail(
            sharedId: String
        ): NetworkResponse<JaShareDetailRes<JaVideoRequest>> {
            // Forwards the id and returns data parsed as JaVideoRequest rather than JaIdRes.
            return api.getTikTokSharedDetail(sharedId)
        }



    }
}
