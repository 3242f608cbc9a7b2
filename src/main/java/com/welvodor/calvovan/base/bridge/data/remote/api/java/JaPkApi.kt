/*
 * Declares the Retrofit endpoints for listing, adding, selecting, updating, deleting and
 * reordering pk entries, plus a Proxy that builds their requests. Callers go through Proxy, which
 * turns plain ids and lists into request objects and comma-joined strings, calls the interface and
 * returns each NetworkResponse unchanged. Paged lists come back wrapped in JaPageRes, and the
 * write calls return a String payload.
 */
package com.welvodor.calvovan.base.bridge.data.remote.api.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaAllListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaMyPkListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPackPkAddReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPkAddReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPkListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPkProductListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPkSelectReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPkSortReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPkUpdateReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaAllPkRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMyPkRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.net.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface JaPkApi {

    /**
     * orderByColumn defaults to "seq", and the Proxy below never overrides it, so every list
     * fetched through the Proxy is ordered by that column.
     */
    @GET("api/v1/pkDetail/list")
    suspend fun getMyPkList(
        @Query("pkClassId") firstClassId: String,
        @Query("userId") userId: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("orderByColumn") orderByColumn: String = "seq"
    ): NetworkResponse<JaPageRes<JaMyPkRes>>

    @POST("api/v1/pkHome/index")
    suspend fun getAllPkList(@Body req: JaAllListReq): NetworkResponse<JaAllPkRes>

    @POST("api/v1/ptProduct/selectProductsList")
    suspend fun getProductListSameSerial(@Body req: JaPkProductListReq): NetworkResponse<JaPageRes<JaMyPkRes>>

    @POST("api/v1/ptProduct/selectHisProductsList")
    suspend fun getHistoryPkList(@Body req: JaPkListReq): NetworkResponse<JaPageRes<JaMyPkRes>>

    @POST("api/v1/ptProduct/selectRecProductsList")
    suspend fun getRecommendPkList(@Body req: JaPkListReq): NetworkResponse<JaPageRes<JaMyPkRes>>

    @POST("api/v1/pkDetail/batchSelect")
    suspend fun selectPk(@Body req: JaPkSelectReq): NetworkResponse<String>

    @POST("api/v1/pkDetail/add")
    suspend fun batchAddPk(@Body req: JaPkAddReq): NetworkResponse<String>

    @POST("api/v1/pkDetail/addOne")
    suspend fun addPk(@Body req: JaPkAddReq): NetworkResponse<String>

    @POST("api/v1/pkDetail/update")
    suspend fun changePk(@Body req: JaPkUpdateReq): NetworkResponse<String>

    /**
     * All ids travel in one path segment, so several ids arrive comma-joined: ids 7 and 9 produce
     * the path api/v1/pkDetail/delete/7,9.
     */
    @GET("api/v1/pkDetail/delete/{ids}")
    suspend fun deletePk(@Path("ids") ids: String): NetworkResponse<String>

    @POST("api/v1/pkDetail/batchUpdateSeq")
    suspend fun sortPkList(@Body req: JaPkSortReq): NetworkResponse<String>

    @POST("api/v1/paramCompare/add")
    suspend fun addPkToPack(@Body req: JaPackPkAddReq): NetworkResponse<String>

    /**
     * Each Proxy method reshapes its arguments, calls exactly one endpoint and hands back that
     * endpoint's NetworkResponse without inspecting it.
     */
    class Proxy(val api: JaPkApi) {

        // Unpacks JaMyPkListReq into the four query parameters and leaves orderByColumn at its
        // "seq" default.
        suspend fun getMyPkList(req: JaMyPkListReq) =
            api.getMyPkList(req.pkClassId, req.userId, req.pageNum, req.pageSize)

        // The argument order is swapped here: this method takes pkClassId first, but JaAllListReq
        // is built with userId first.
        suspend fun getAllPkList(pkClassId: String, userId: String) =
            api.getAllPkList(JaAllListReq(userId, pkClassId))

        suspend fun getProductListSameSerial(req: JaPkProductListReq) =
            api.getProductListSameSerial(req)

        // Both this and getHistoryPkList pass the fixed literals 1 and 3 after the user and class
        // ids, so callers cannot choose those two values.
        suspend fun getRecommendPkList(classId: String, userId: String) =
            api.getRecommendPkList(JaPkListReq(userId, classId, 1, 3))

        suspend fun getHistoryPkList(classId: String, userId: String) =
            api.getHistoryPkList(JaPkListReq(userId, classId, 1, 3))

        // selectPk and unSelectPk share one endpoint and differ only in the action string "select"
        // or "cancel"; ids ["a","b"] are sent as "a,b", and an empty list sends an empty string.
        suspend fun selectPk(ids: List<String>) =
            api.selectPk(JaPkSelectReq(ids.joinToString(","), "select"))

        suspend fun unSelectPk(ids: List<String>) =
            api.selectPk(JaPkSelectReq(ids.joinToString(","), "cancel"))

        suspend fun batchAddPk(req: JaPkAddReq) = api.batchAddPk(req)

        suspend fun addPk(req: JaPkAddReq) = api.addPk(req)

        suspend fun changePk(req: JaPkUpdateReq) = api.changePk(req)

        suspend fun deletePk(ids: List<String>) = api.deletePk(ids.joinToString(","))

        // The joined string keeps the list order, so ids [c, a, b] are sent as "c,a,b".
        suspend fun sortPkList(ids: List<String>) =
            api.sortPkList(JaPkSortReq(ids.joinToString(",")))

        suspend fun addPkToPack(req: JaPackPkAddReq) = api.addPkToPack(req)

    }

}
