/*
 * Declares Retrofit suspend endpoints for warehouses (the favInfo paths) and for the items inside
 * them (the favDetail paths). Warehouses can be listed, added, updated, deleted and cleared; items
 * can be listed, added, copied, moved and deleted, and shared lists can be read. Proxy mirrors
 * each endpoint one-for-one and renames some parameters, such as warehouseId for favId. It
 * reshapes input only in deleteFromWarehouse, where it joins the ids into one path segment. Paged
 * calls send pageNum and pageSize as query parameters, and most write calls return a
 * NetworkResponse<String>.
 */
package com.welvodor.calvovan.base.bridge.data.remote.api.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPackAddReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPackCopyReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPackMoveReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaWarehouseAddReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaWarehouseUpdateReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPackPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaWarehouseRes
import com.welvodor.calvovan.base.net.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface JaWarehouseApi {

    /**
     * Lists the user's warehouses one page at a time, with the page chosen by pageNum and
     * pageSize.
     */
    @GET("api/v1/favInfo/list")
    suspend fun getWarehouseList(
        @Query("userId") userId: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): NetworkResponse<JaPageRes<JaWarehouseRes>>

    @POST("api/v1/favInfo/copy")
    suspend fun copyToWarehouse(@Body req: JaPackCopyReq): NetworkResponse<String>

    @POST("api/v1/favInfo/move")
    suspend fun movePackList(@Body req: JaPackMoveReq): NetworkResponse<String>

    /**
     * The {ids} segment carries several ids in one string. Proxy.deleteFromWarehouse builds that
     * string by joining with commas.
     */
    @GET("api/v1/favDetail/delete/{ids}")
    suspend fun deleteFromWarehouse(@Path("ids") id: String): NetworkResponse<String>

    /**
     * Clears a warehouse by its id through favInfo/clear. This is a separate path from
     * favInfo/delete, which deleteWarehouse uses.
     */
    @GET("api/v1/favInfo/clear/{id}")
    suspend fun clearPackList(@Path("id") id: String): NetworkResponse<String>


    //share
    @GET("api/v1/shareInfo/share2app/{sharedId}")
    suspend fun getSharedPackList(@Path("sharedId") kitchenId: String): NetworkResponse<JaPackPageRes>


    //pack
    @GET("api/v1/favDetail/list")
    suspend fun getPackList(
        @Query("userId") userId: String,
        @Query("favId") packId: String,
        @Query("type") type: Int?,
        @Query("searchValue") searchValue: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): NetworkResponse<JaPackPageRes>

    /**
     * Uses the same favDetail/list path as getPackList and differs only by the extra shareId query
     * parameter.
     */
    @GET("api/v1/favDetail/list")
    suspend fun getPackListFromShare(
        @Query("userId") userId: String,
        @Query("favId") packId: String,
        @Query("shareId") shareId: String,
        @Query("type") type: Int?,
        @Query("searchValue") searchValue: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): NetworkResponse<JaPackPageRes>

    /**
     * Posts to favDetail/add, which puts an item into a warehouse. addWarehouse instead posts to
     * favInfo/add to create a warehouse.
     */
    @POST("api/v1/favDetail/add")
    suspend fun addToWarehouse(@Body req: JaPackAddReq): NetworkResponse<String>

    @POST("api/v1/favInfo/add")
    suspend fun addWarehouse(@Body req: JaWarehouseAddReq): NetworkResponse<String>

    @POST("api/v1/favInfo/update")
    suspend fun updateWarehouse(@Body req: JaWarehouseUpdateReq): NetworkResponse<String>

    /**
     * Deletes by id through a GET request, with the id placed in the path.
     */
    @GET("api/v1/favInfo/delete/{id}")
    suspend fun deleteWarehouse(@Path("id") id: String): NetworkResponse<String>

    class Proxy(val api: JaWarehouseApi) {

        suspend fun getWarehouseList(
            userId: String, pageNum: Int, pageSize: Int
        ) = api.getWarehouseList(userId, pageNum, pageSize)

        suspend fun copyToWarehouse(
            req: JaPackCopyReq
        ) = api.copyToWarehouse(req)

        suspend fun movePackList(
            req: JaPackMoveReq
        ) = api.movePackList(req)

        // Joins the ids with commas into one path segment, so ["a","b"] becomes "a,b" and the
        // request goes to favDetail/delete/a,b.
        suspend fun deleteFromWarehouse(
            ids: List<String>
        ) = api.deleteFromWarehouse(ids.joinToString(","))

        suspend fun clearPackList(
            warehouseId: String
        ) = api.clearPackList(warehouseId)


        // shareId fills the {sharedId} path segment of share2app.
        suspend fun getSharedPackList(
            shareId: String
        ) = api.getSharedPackList(shareId)

        // warehouseId is sent as the favId query parameter. Retrofit leaves a null type out of the
        // query string.
        suspend fun getPackList(
            userId: String,
            warehouseId: String,
            type: Int?,
            searchValue: String,
            pageNum: Int,
            pageSize: Int
        ) = api.getPackList(userId, warehouseId, type, searchValue, pageNum, pageSize)

        // Same as getPackList but also sends shareId, and the arguments are forwarded in the same
        // order.
        suspend fun getPackListFromShare(
            userId: String,
            warehouseId: String,
            shareId: String,
            type: Int?,
            searchValue: String,
            pageNum: Int,
            pageSize: Int
        ) = api.getPackListFromShare(userId, warehouseId, shareId, type, searchValue, pageNum, pageSize)

        suspend fun addToWarehouse(
            req: JaPackAddReq
        ) = api.addToWarehouse(req)

        suspend fun addWarehouse(
            req: JaWarehouseAddReq
        ) = api.addWarehouse(req)

        suspend fun updateWarehouse(
            req: JaWarehouseUpdateReq
        ) = api.updateWarehouse(req)

        suspend fun deleteWarehouse(
            id: String
        ) = api.deleteWarehouse(id)
    }
}
