/*
 * Declares Retrofit endpoints for product selection: a user's saved primary categories, secondary
 * categories, selection filters, series and products matched by filters, browsing history and
 * detail tabs. The nested Proxy is what callers use. Most of its methods forward their arguments
 * to the api, while a few shape the request first, for example by grouping filters by parent,
 * joining ids with commas or fixing a query value. Every call is a suspend function that returns
 * the api's NetworkResponse unchanged. Proxy keeps no state besides the api, so its calls have no
 * required order.
 */
package com.welvodor.calvovan.base.bridge.data.remote.api.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaDetailDataTabReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaMoreProductReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSerialFilterReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSerialListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaUpdateClassifyReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaDomainRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFilterRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaHistorySerialsProductRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMyPrimaryClassifyRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaProductRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSecondaryClassifyRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSerialRes
import com.welvodor.calvovan.base.bridge.detail.entity.DetailDataTabEntity
import com.welvodor.calvovan.base.bridge.module.selection.ThirdFilter
import com.welvodor.calvovan.base.net.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface JaSelectionApi {
    /**
     * 删除/更新我所有的一级分类分类
     */
    @POST("api/v1/ptClass/myClass/update")
    suspend fun updateMyPrimaryClassify(@Body req: JaUpdateClassifyReq): NetworkResponse<String>

    /**
     * 选型商品-一级分类维度-我的
     */
    @GET("api/v1/myClass/favList")
    suspend fun getMyPrimaryClassify(
        @Query("userId") userId: String,
        @Query("type") type: Int
    ): NetworkResponse<List<JaMyPrimaryClassifyRes>>

    /**
     * 选型商品-一级分类维度-所有
     */
    @GET("api/v1/myClass/allList")
    suspend fun getAllPrimaryClassify(
        @Query("userId") userId: String,
        @Query("type") type: Int
    ): NetworkResponse<JaDomainRes>

    /**
     * 选型商品-二级分类维度-数据详情
     */
    @POST("/api/v1/detail/document/index")
    suspend fun getDetailDataTabList(@Body req: JaDetailDataTabReq): NetworkResponse<List<DetailDataTabEntity>>

    /**
     * 选型商品-二级分类维度-选型基础
     */
    @GET("api/v1/ptClass/pageSelectCondition/{secondClassId}")
    suspend fun getFilterBySecondary(@Path("secondClassId") secondClassId: String): NetworkResponse<JaFilterRes>

    /**
     * 选型商品-二级分类维度-全部选型
     */
    @GET("api/v1/ptClass/selectCondition/{secondClassId}")
    suspend fun getAllFilter(@Path("secondClassId") secondClassId: String): NetworkResponse<JaFilterRes>

    /**
     * 根据一级获取二级分类
     */
    @GET("api/v1/ptClass/selectClass")
    suspend fun getSecondaryClassifyByPrimary(@Query("firstClass") firstClass: String): NetworkResponse<List<JaSecondaryClassifyRes>>

    /**
     * 根据分类搜索系列
     */
    @POST("api/v1/commonQuery/selectCondQuerySeries")
    suspend fun getSerialProductByFilter(@Body req: JaSerialListReq): NetworkResponse<List<JaSerialRes>>

    /**
     * 查询用户历史浏览过哪些系列的商品
     */
    @GET("api/v1/ptProduct/selectMyLookedSeriesProductsList")
    suspend fun getHistorySerialsProduct(
        @Query("firstClass") firstClass: String,
        @Query("size") size: Int
    ): NetworkResponse<List<JaHistorySerialsProductRes>>

    /**
     * 根据选型条件获取商品列表
     */
    @POST("api/v1/commonQuery/selectCondQuerySeriesProducts")
    suspend fun getMoreProductByFilter(@Body req: JaMoreProductReq): NetworkResponse<JaPageRes<JaProductRes>>

    /**
     * Adapts plain ids and filter lists into the request forms the endpoints expect.
     */
    class Proxy(
        val api: JaSelectionApi
    ) {
        /**
         * 根据选型条件获取系列列表
         * @param secondaryId String
         * @param filters List<ThirdFilter>?
         * @return NetworkResponse<List<JaSerialRes>>
         */
        suspend fun getSerialProductByFilter(secondaryId: String, filters: List<ThirdFilter>?): NetworkResponse<List<JaSerialRes>> {
            // Builds one JaSerialFilterReq per distinct parentId, holding the names of all filters
            // under that parent in input order; groupBy keeps the keys in first-seen order. For
            // filters (p1,x), (p2,y), (p1,z), the request carries (p1,[x,z]) and (p2,[y]).
            // Repeated names under one parent are kept. Both a null list and an empty list produce
            // an empty list, so the request always gets a non-null list.
            val req = JaSerialListReq(
                secondaryId,
                filters?.groupBy { it.parentId }?.map {
                    JaSerialFilterReq(it.key, it.value.map { item -> item.name })
                } ?: emptyList()
            )
            return api.getSerialProductByFilter(req)
        }

        /**
         * 删除/更新我所有的一级分类分类
         */
        suspend fun updateMyPrimaryClassify(
            userId: String,
            primaryIds: List<String>,
            type: Int
        ): NetworkResponse<String> {
            // The ids are sent as one comma-joined string, so ["3","7"] becomes "3,7". Order and
            // duplicates are kept as given.
            return api.updateMyPrimaryClassify(
                JaUpdateClassifyReq(
                    primaryIds.joinToString(","),
                    userId,
                    type
                )
            )
        }

        /**
         * 选型商品-一级分类维度-我的
         */
        suspend fun getMyPrimaryClassify(userId: String): NetworkResponse<List<JaMyPrimaryClassifyRes>> {
            // The type query is always 1 here, whereas getAllPrimaryClassify takes its type from
            // the caller.
            return api.getMyPrimaryClassify(userId, 1)
        }

        /**
         * 选型商品-一级分类维度-所有
         */
        suspend fun getAllPrimaryClassify(userId: String, type: Int): NetworkResponse<JaDomainRes> {
            return api.getAllPrimaryClassify(userId, type)
        }

        /**
         * 选型商品-二级分类维度-数据详情
         */
        suspend fun getDetailDataTabList(resourceId: String): NetworkResponse<List<DetailDataTabEntity>> {
            // Wraps the id in JaDetailDataTabReq. Unlike the other paths, this endpoint's path
            // begins with a slash, so Retrofit resolves it from the host root and drops any path
            // segment of the base URL.
            return api.getDetailDataTabList(JaDetailDataTabReq(resourceId))
        }

        /**
         * 选型商品-二级分类维度-选型基础
         */
        suspend fun getFilterBySecondary(secondClassId: String): NetworkResponse<JaFilterRes> {
            // getFilterBySecondary and getAllFilter both put secondClassId into the URL path and
            // return JaFilterRes; they differ only in the endpoint they call.
            return api.getFilterBySecondary(secondClassId)
        }

        /**
         * 选型商品-二级分类维度-全部选型
         */
        suspend fun getAllFilter(secondClassId: String): NetworkResponse<JaFilterRes> {
            return api.getAllFilter(secondClassId)
        }

        /**
         * 根据一级获取二级分类
         */
        suspend fun getSecondaryClassifyByPrimary(primaryId: String): NetworkResponse<List<JaSecondaryClassifyRes>> {
            // The primary id goes out as the firstClass query parameter.
            return api.getSecondaryClassifyByPrimary(primaryId)
        }

        /**
         * 查询用户历史浏览过哪些系列的商品
         * @param primaryId String
         * @return NetworkResponse<List<JaHistorySerialsProductRes>>
         */
        suspend fun getHistorySerialsProduct(primaryId: String): NetworkResponse<List<JaHistorySerialsProductRes>> {
            // The size query is fixed at 9, so callers cannot change it.
            return api.getHistorySerialsProduct(primaryId, 9)
        }

        /**
         * 根据选型条件获取商品列表
         * @param req JaMoreProductReq
         * @return NetworkResponse<JaPageRes<JaProductRes>>
         */
        suspend fun getMoreProductByFilter(req: JaMoreProductReq): NetworkResponse<JaPageRes<JaProductRes>> {
            // The caller builds the full request, and it is forwarded unchanged.
            return api.getMoreProductByFilter(req)
        }
    }
}
