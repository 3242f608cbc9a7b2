/*
 * Declares the official-solution endpoints as a Retrofit interface. It also declares a nested
 * Proxy that turns a single solution id into the request body each endpoint expects. Like,
 * favourite and subscribe each use one endpoint for both directions. Proxy splits each of them
 * into a pair of methods that differ only in a fixed flag value. Proxy keeps only the api
 * reference, so nothing is held between calls.
 */
package com.welvodor.calvovan.base.bridge.data.remote.api.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSolutionDetailReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSolutionFavoriteReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSolutionLikeReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSolutionSearchListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSolutionSubscribeReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSolutionDetailRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSolutionRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSolutionTabRes
import com.welvodor.calvovan.base.net.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Search and detail are POSTs whose parameters travel in the serialised body. Only the tab list is
 * a parameterless GET.
 */
interface JaSolutionApi {

    /**
     * 解决方案搜索列表
     */
    @POST("applet/v1/officialSolution/solutionList")
    suspend fun searchSolutionList(@Body req: JaSolutionSearchListReq): NetworkResponse<JaPageRes<JaSolutionRes>>

    /**
     * 解决方案标签
     */
    @GET("applet/v1/officialSolution/typeTabs")
    suspend fun getSolutionTabs(): NetworkResponse<List<JaSolutionTabRes>>

    /**
     * 解决方案详情
     */
    @POST("applet/v1/officialSolution/detail")
    suspend fun getSolutionDetail(@Body req: JaSolutionDetailReq): NetworkResponse<JaSolutionDetailRes>

    /**
     * 方案点赞/取消点赞
     */
    @POST("applet/v1/officialSolution/like")
    suspend fun likeOrUnlike(@Body req: JaSolutionLikeReq): NetworkResponse<Int>

    /**
     * 关注方案/取消关注
     */
    @POST("applet/v1/subscribeMgr/singleSubscribe")
    suspend fun subscribeOrUnsubscribe(@Body req: JaSolutionSubscribeReq): NetworkResponse<Any>

    /**
     * 收藏/取消收藏
     */
    @POST("applet/v1/officialSolution/fav")
    suspend fun addOrRemoveFavorite(@Body req: JaSolutionFavoriteReq): NetworkResponse<Int>


    /**
     * Every id-taking method here sends the id in objCode, except the subscribe pair, which sends
     * it in channelCodes.
     */
    class Proxy(val api: JaSolutionApi) {
        suspend fun searchSolutionList(req: JaSolutionSearchListReq): NetworkResponse<JaPageRes<JaSolutionRes>> {
            return api.searchSolutionList(req)
        }

        suspend fun getSolutionTabs(): NetworkResponse<List<JaSolutionTabRes>> {
            return api.getSolutionTabs()
        }

        suspend fun getSolutionDetail(id: String): NetworkResponse<JaSolutionDetailRes> {
            // The id is wrapped as objCode in a POST body rather than placed in the URL.
            return api.getSolutionDetail(JaSolutionDetailReq(objCode = id))
        }

        suspend fun like(id: String): NetworkResponse<Int> {
            // like sends isLike 1 and unlike sends isLike 0 to the same endpoint. The Int payload
            // is returned without inspection.
            return api.likeOrUnlike(JaSolutionLikeReq(objCode = id, isLike = 1))
        }

        suspend fun unlike(id: String): NetworkResponse<Int> {
            return api.likeOrUnlike(JaSolutionLikeReq(objCode = id, isLike = 0))
        }

        suspend fun subscribe(id: String): NetworkResponse<Any> {
            // subscribe sends operType "add" and unsubscribe sends "move". The given id string
            // goes into channelCodes as is.
            return api.subscribeOrUnsubscribe(JaSolutionSubscribeReq(channelCodes = id, operType = "add"))
        }

        suspend fun unsubscribe(id: String): NetworkResponse<Any> {
            return api.subscribeOrUnsubscribe(JaSolutionSubscribeReq(channelCodes = id, operType = "move"))
        }

        suspend fun addToFavorite(id: String): NetworkResponse<Int> {
            // addToFavorite sends isFav 1 and removeFromFavorite sends isFav 0 to the same fav
            // endpoint.
            return api.addOrRemoveFavorite(JaSolutionFavoriteReq(objCode = id, isFav = 1))
        }

        suspend fun removeFromFavorite(id: String): NetworkResponse<Int> {
            return api.addOrRemoveFavorite(JaSolutionFavoriteReq(objCode = id, isFav = 0))
        }
    }
}
