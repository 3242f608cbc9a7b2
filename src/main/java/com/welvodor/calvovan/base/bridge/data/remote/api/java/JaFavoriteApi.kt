/*
 * Describes the favorites endpoints: paging folders, paging a folder's contents (one's own or
 * another user's), reading a shared list, and adding, moving, copying, deleting and clearing items
 * and folders. Proxy is the layer callers use, and it forwards every call unchanged except
 * deleteFromFavorite. That method turns a list of ids into the comma-joined path segment the
 * interface expects. Nothing is cached or held between calls, so each request stands alone and the
 * order of calls is up to the caller.
 */
package com.welvodor.calvovan.base.bridge.data.remote.api.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFavoriteAddReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFavoriteContentAddReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFavoriteContentCopyReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFavoriteContentMoveReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFavoriteUpdateReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaShareAddToFavoriteReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFavoriteContentPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFavoriteRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.net.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * [描述] 知存 - 我的收藏
 *
 */
interface JaFavoriteApi {
    /**
     * [描述] 获取收藏夹分页列表
     * @param pageNum 页码
     * @param pageSize 分页
     */
    @GET("circle/v1/favInfo/list")
    suspend fun getFavoriteList(
        @Query("userId") userId: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): NetworkResponse<JaPageRes<JaFavoriteRes>>

    @GET("circle/v1/favDetail/list")
    suspend fun getPackList(
        @Query("userId") userId: String,
        @Query("favId") favId: String,
        @Query("type") type: Int?,
        @Query("searchValue") searchValue: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): NetworkResponse<JaFavoriteContentPageRes>

    /**
     * 获取他人收藏列表
     * @param favId 收藏夹的id
     * @param shareId 用户传人的userId
     */
    @GET("circle/v1/favDetail/list")
    suspend fun getPackListFromShare(
        @Query("userId") userId: String,//自己的userId
        @Query("favId") favId: String,//收藏夹Id
        @Query("shareId") shareId: String,//对方的userId
        @Query("type") type: Int?,
        @Query("searchValue") searchValue: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): NetworkResponse<JaFavoriteContentPageRes>

    /**
     * Takes the shared id as a path segment rather than a query. The request carries no page
     * number or page size.
     */
    @GET("api/v1/shareInfo/share2app/{sharedId}")
    suspend fun getSharedPackList(@Path("sharedId") sharedId: String): NetworkResponse<JaFavoriteContentPageRes>

    /**
     * [描述] 添加到收藏
     *
     * @param req 收藏条件字段
     */
    @POST("circle/v1/favDetail/add")
    suspend fun addToFavorite(
        @Body req: JaFavoriteContentAddReq
    ): NetworkResponse<Map<String, Long>>

    /**
     * 添加到他人主页的收藏
     * @param req 收藏条件字段
     */
    @POST("circle/v1/favInfo/share2fav")
    suspend fun shareAddToFavorite(@Body req: JaShareAddToFavoriteReq): NetworkResponse<Any>

    /**
     * [描述] 移除收藏夹内容
     *
     * @param id
     * 以逗号分隔的内容id
     */
    @GET("circle/v1/favDetail/delete/{ids}")
    suspend fun deleteFromFavorite(@Path("ids") id: String): NetworkResponse<List<String>>

    /**
     * Move, add, update and copy each send their request object as a POST body, and each returns a
     * bare String payload.
     */
    @POST("circle/v1/favInfo/move")
    suspend fun movePackList(@Body req: JaFavoriteContentMoveReq): NetworkResponse<String>

    @POST("circle/v1/favInfo/add")
    suspend fun addFavorite(@Body req: JaFavoriteAddReq): NetworkResponse<String>

    @POST("circle/v1/favInfo/update")
    suspend fun updateFavorite(@Body req: JaFavoriteUpdateReq): NetworkResponse<String>

    /**
     * deleteFavorite and clearPackList each put a single id in the path. deleteFromFavorite, by
     * contrast, takes a comma-joined list.
     */
    @GET("circle/v1/favInfo/delete/{id}")
    suspend fun deleteFavorite(@Path("id") id: String): NetworkResponse<String>

    @GET("circle/v1/favInfo/clear/{id}")
    suspend fun clearPackList(@Path("id") id: String): NetworkResponse<String>

    @POST("circle/v1/favInfo/copy")
    suspend fun copyToFavorite(@Body req: JaFavoriteContentCopyReq): NetworkResponse<String>

    /**
     * Thin wrapper around a Retrofit-generated JaFavoriteApi whose parameter order mirrors the
     * interface, so adding a query parameter means updating both signatures.
     */
    class Proxy(val api: JaFavoriteApi) {
        suspend fun getFavoriteList(
            userId: String,
            pageNum: Int,
            pageSize: Int
        ): NetworkResponse<JaPageRes<JaFavoriteRes>> {
            return api.getFavoriteList(userId, pageNum, pageSize)
        }

        suspend fun getPackList(
            userId: String,
            favId: String,
            type: Int?,
            searchValue: String,
            pageNum: Int,
            pageSize: Int,
        ): NetworkResponse<JaFavoriteContentPageRes> {
            return api.getPackList(userId, favId, type, searchValue, pageNum, pageSize)
        }

        suspend fun getPackListFromShare(
            userId: String,//自己的userId
            favId: String,//收藏夹Id
            shareId: String,//对方的userId
            type: Int?,
            searchValue: String,
            pageNum: Int,
            pageSize: Int,
        ): NetworkResponse<JaFavoriteContentPageRes> {
            // Arguments are passed by position, so userId, favId and shareId must stay in this
            // order. Swapping the two user ids would still compile, because all three are String.
            return api.getPackListFromShare(
                userId,
                favId,
                shareId,
                type,
                searchValue,
                pageNum,
                pageSize
            )
        }

        suspend fun getSharedPackList(shareId: String): NetworkResponse<JaFavoriteContentPageRes> {
            return api.getSharedPackList(shareId)
        }

        // Returns the server's String-to-Long map as is; the proxy does not inspect its keys.
        suspend fun addToFavorite(req: JaFavoriteContentAddReq): NetworkResponse<Map<String, Long>> {
            return api.addToFavorite(req)
        }

        suspend fun shareAddToFavorite(req: JaShareAddToFavoriteReq): NetworkResponse<Any> {
            return api.shareAddToFavorite(req)
        }

        // Joins ids with commas to fill the {ids} path segment; for example, ["a1", "b2"] becomes
        // "a1,b2".
        suspend fun deleteFromFavorite(ids: List<String>): NetworkResponse<List<String>> {
            return api.deleteFromFavorite(ids.joinToString(","))
        }

        suspend fun movePackList(req: JaFavoriteContentMoveReq): NetworkResponse<String> {
            return api.movePackList(req)
        }

        suspend fun addFavorite(req: JaFavoriteAddReq): NetworkResponse<String> {
            return api.addFavorite(req)
        }

        suspend fun updateFavorite(req: JaFavoriteUpdateReq): NetworkResponse<String> {
            return api.updateFavorite(req)
        }

        suspend fun deleteFavorite(id: String): NetworkResponse<String> {
            return api.deleteFavorite(id)
        }

        suspend fun clearPackList(id: String): NetworkResponse<String> {
            return api.clearPackList(id)
        }

        suspend fun copyToFavorite(req: JaFavoriteContentCopyReq): NetworkResponse<String> {
            return api.copyToFavorite(req)
        }
    }


}
