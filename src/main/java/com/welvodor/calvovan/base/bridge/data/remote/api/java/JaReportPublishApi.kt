/*
 * Declares Retrofit endpoints for publishing reports and for the lookups used around them: the
 * category tree, series search, report detail and topic pages. The nested Proxy offers the same
 * operations as suspend functions. Each one forwards to the api and returns its NetworkResponse as
 * it is. Paged results come wrapped in JaPageRes, while the category tree comes back as a plain
 * list. Proxy keeps no state of its own, so its methods can be called in any order.
 */
package com.welvodor.calvovan.base.bridge.data.remote.api.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaReportPublishReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchServerSerialListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReportDetailRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReportPublishRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSearchServerSeriesRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerPriClassifyRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaTopicRes
import com.welvodor.calvovan.base.net.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface JaReportPublishApi {

    /**
     * 获取主副分类列表
     */
    @POST("api/server/v1/category/simpleClassTree")
    suspend fun getPrimarySecondaryClassifyList(@Body req: Any): NetworkResponse<List<JaServerPriClassifyRes>>

    /**
     * 搜索伺服系列列表
     */
    @POST("api/server/v1/good/reportList")
    suspend fun getSearchServerSerialList(@Body req: JaSearchServerSerialListReq): NetworkResponse<JaPageRes<JaSearchServerSeriesRes>>

    /**
     * 获取伺服系列列表
     */
    @POST("api/server/v1/good/reportList")
    suspend fun getServerSerialList(@Body req: JaSearchServerSerialListReq): NetworkResponse<JaPageRes<JaSearchServerSeriesRes>>

    /**
     * 获取报告详情
     */
    @GET("api/server/v1/report/checkReportByOrderNum")
    suspend fun getReportDetail(@Query("orderNumber") orderNumber: String): NetworkResponse<JaReportDetailRes>


    /**
     * 获取话题列表
     */
    @POST("circle/v1/topic/queryTopicByPage")
    suspend fun getTopicList(@Body req: JaSearchListReq): NetworkResponse<JaPageRes<JaTopicRes>>

    /**
     * 发布报告
     */
    @POST("api/server/v1/report/addOrUpdateReport")
    suspend fun publishReport(@Body req: JaReportPublishReq): NetworkResponse<JaReportPublishRes>

    /**
     * Every method except getPrimarySecondaryClassifyList passes its arguments straight through,
     * so callers build the request bodies themselves.
     */
    class Proxy(val api: JaReportPublishApi) {

        /**
         * 获取主副分类列表
         */
        suspend fun getPrimarySecondaryClassifyList(): NetworkResponse<List<JaServerPriClassifyRes>> {
            // The endpoint declares a body of type Any, so a bare Any() is supplied here and
            // callers pass nothing. What it serializes to depends on the converter Retrofit is set
            // up with.
            return api.getPrimarySecondaryClassifyList(Any())
        }

        /**
         * 搜索伺服系列列表
         */
        suspend fun getSearchServerSerialList(req: JaSearchServerSerialListReq): NetworkResponse<JaPageRes<JaSearchServerSeriesRes>> {
            // getSearchServerSerialList and getServerSerialList post the same request type to the
            // same reportList path. They return the same kind of page and differ only in name.
            return api.getSearchServerSerialList(req)
        }

        /**
         * 获取伺服系列列表
         */
        suspend fun getServerSerialList(req: JaSearchServerSerialListReq): NetworkResponse<JaPageRes<JaSearchServerSeriesRes>> {
            return api.getServerSerialList(req)
        }

        /**
         * 获取报告详情
         */
        suspend fun getReportDetail(orderNumber: String): NetworkResponse<JaReportDetailRes> {
            // Unlike the other calls here, this is a GET, with orderNumber sent in the query
            // string rather than in a body.
            return api.getReportDetail(orderNumber)
        }

        /**
         * 获取话题列表
         * @param req JaSearchListReq
         * @return NetworkResponse<JaPageRes<JaTopicRes>>
         */
        suspend fun getTopicList(req: JaSearchListReq): NetworkResponse<JaPageRes<JaTopicRes>> {
            // The caller's search request, paging fields included, goes to the topic endpoint
            // unchanged.
            return api.getTopicList(req)
        }

        /**
         * 发布报告
         */
        suspend fun publishReport(req: JaReportPublishReq): NetworkResponse<JaReportPublishRes> {
            return api.publishReport(req)
        }
    }

}
