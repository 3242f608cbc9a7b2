/*
 * Declares the Retrofit endpoints for comments and ratings on service orders, spare parts and
 * users, plus a Proxy that fixes the numeric type arguments. The list and submit calls post
 * request bodies, while the lookups are GETs whose arguments go into the query string.
 * getReviewDetail and getReviewTagList take an Int type, which Proxy hides behind role-specific
 * methods. Customer and server detail send 1 and 0, customer tags send 3, and both parts and
 * server tags send 2. The three submit methods all post the same request type to the same
 * addHfwComment endpoint.
 */
package com.welvodor.calvovan.base.bridge.data.remote.api.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaReviewCustomerListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaReviewCustomerReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaReviewServerListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReviewDetailRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReviewEngineerStatisticsRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReviewRoleInfoRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaRoleReviewDetailRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerTagRes
import com.welvodor.calvovan.base.net.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Query parameter names in Kotlin need not match the wire names; orderNumber, for example, is sent
 * as orderNum. Renaming a Kotlin parameter leaves the request unchanged, but editing a Query
 * string changes the HTTP call.
 */
interface JaServerReviewApi {

    /**
     * 获取客户评论列表
     */
    @POST("api/server/v1/hfwComment/queryCustomerCommentPage")
    suspend fun getReviewCustomerList(
        @Body req: JaReviewCustomerListReq
    ): NetworkResponse<JaPageRes<JaRoleReviewDetailRes>>

    /**
     * 根据服务单号查询评价
     */
    @GET("api/server/v1/hfwComment/queryDetailCommentByOrderNum")
    suspend fun getReviewDetail(
        @Query("orderNum") orderNumber: String,
        @Query("type") type: Int
    ): NetworkResponse<List<JaReviewDetailRes>>

    /**
     * 查询零件评价
     */
    @GET("api/server/v1/hfwComment/querySparePartDetailComment")
    suspend fun getReviewPartsDetail(
        @Query("id") id: String,
        @Query("orderNum") orderNumber: String
    ): NetworkResponse<JaReviewDetailRes>

    /**
     * 获取评论角色
     */
    @GET("api/server/v1/hfwComment/checkUserCommentInfo")
    suspend fun getReviewRoleInfo(
        @Query("userId") userId: String
    ): NetworkResponse<JaReviewRoleInfoRes>

    /**
     * 获取评论列表（主评人为工程师）
     */
    @POST("api/server/v1/hfwComment/queryHomeCommentPage")
    suspend fun getReviewServerList(
        @Body req: JaReviewServerListReq
    ): NetworkResponse<JaPageRes<JaRoleReviewDetailRes>>

    /**
     * 获取工程师评论统计数据
     */
    @GET("api/server/v1/hfwComment/showCommentStatistics")
    suspend fun getReviewServerStatistics(
        @Query("goodTypeId") goodTypeId: String
    ): NetworkResponse<JaReviewEngineerStatisticsRes>

    /**
     * 获取评论标签列表
     */
    @GET("api/server/v1/hfwTagConfig/queryTags")
    suspend fun getReviewTagList(
        @Query("type") type: Int
    ): NetworkResponse<List<JaServerTagRes>>

    /**
     * 提交评价
     */
    @POST("api/server/v1/hfwComment/addHfwComment")
    suspend fun review(
        @Body req: JaReviewCustomerReq
    ): NetworkResponse<String>

    /**
     * 代理类
     */
    class Proxy(val api: JaServerReviewApi) {


        /**
         * 获取客户评论列表
         */
        suspend fun getReviewCustomerList(req: JaReviewCustomerListReq): NetworkResponse<JaPageRes<JaRoleReviewDetailRes>> {
            // Passes the caller's paging request through to the customer comment page endpoint.
            return api.getReviewCustomerList(req)
        }

        /**
         * 查询评价（客户端）
         */
        suspend fun getReviewCustomerDetail(orderNumber: String): NetworkResponse<List<JaReviewDetailRes>> {
            // Named arguments keep orderNumber and type from being swapped. Sending type 1 here
            // instead of 0 is the only difference from getReviewServerDetail.
            return api.getReviewDetail(
                orderNumber = orderNumber,
                type = 1
            )
        }

        /**
         * 获取客户端评论标签
         */
        suspend fun getReviewCustomerTagList(): NetworkResponse<List<JaServerTagRes>> {
            // Passes 3 as the tag type, and this method is the only caller that uses that value.
            return api.getReviewTagList(3)
        }

        /**
         * 获取零件评价
         */
        suspend fun getReviewPartsDetail(
            id: String,
            orderNumber: String
        ): NetworkResponse<JaReviewDetailRes> {
            // Named arguments map id and orderNumber onto the id and orderNum query parameters.
            // Both are required, since neither has a default.
            return api.getReviewPartsDetail(
                id = id,
                orderNumber = orderNumber
            )
        }

        /**
         * 获取零件标签
         */
        suspend fun getReviewPartsTagList(): NetworkResponse<List<JaServerTagRes>> {
            // Sends 2, which makes this request identical to the one getReviewServerTagList
            // issues.
            return api.getReviewTagList(2)
        }

        /**
         * 获取评论角色
         */
        suspend fun getReviewRoleInfo(userId: String): NetworkResponse<JaReviewRoleInfoRes> {
            // userId is sent as the userId query parameter.
            return api.getReviewRoleInfo(userId)
        }

        /**
         * 查询评价（工程师角色）
         */
        suspend fun getReviewServerDetail(orderNumber: String): NetworkResponse<List<JaReviewDetailRes>> {
            // Sends type 0 for the same order-number lookup that getReviewCustomerDetail makes
            // with 1.
            return api.getReviewDetail(
                orderNumber = orderNumber,
                type = 0
            )
        }

        /**
         * 获取评论列表（主评人为工程师）
         */
        suspend fun getReviewServerList(req: JaReviewServerListReq): NetworkResponse<JaPageRes<JaRoleReviewDetailRes>> {
            // Passes the request through to the engineer comment page endpoint.
            return api.getReviewServerList(req)
        }

        /**
         * 获取工程师评论统计数据
         */
        suspend fun getReviewServerStatistics(goodTypeId: String): NetworkResponse<JaReviewEngineerStatisticsRes> {
            // goodTypeId goes into the query string unchanged.
            return api.getReviewServerStatistics(goodTypeId)
        }

        /**
         * 获取服务评论标签
         */
        suspend fun getReviewServerTagList(): NetworkResponse<List<JaServerTagRes>> {
            // Sends tag type 2.
            return api.getReviewTagList(2)
        }

        /**
         * 评价工程师体验
         */
        suspend fun reviewServer(req: JaReviewCustomerReq): NetworkResponse<String> {
            // All three submit methods make the identical call. Whatever distinguishes an
            // engineer, customer or parts review must already be set in the JaReviewCustomerReq
            // the caller passes.
            return api.review(req)
        }

        /**
         * 评价客户体验
         */
        suspend fun reviewCustomer(req: JaReviewCustomerReq): NetworkResponse<String> {
            // Same request and endpoint as reviewServer.
            return api.review(req)
        }

        /**
         * 评价零件
         */
        suspend fun reviewParts(req: JaReviewCustomerReq): NetworkResponse<String> {
            // Same request and endpoint as reviewServer. The returned String is passed back
            // without inspection.
            return api.review(req)
        }
    }
}
