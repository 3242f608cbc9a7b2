/*
 * Declares the Retrofit endpoints for browsing the server catalogue: first-level category trees,
 * series lists, part and product pages, part types, stock checks and signed-area product lists.
 * Each is a suspend POST that sends its request object as the body and returns its result wrapped
 * in NetworkResponse, with paged results inside JaPageRes. The nested Proxy holds an
 * implementation of the interface and offers several method names that lead to the same few
 * endpoints. Each Proxy method makes exactly one interface call, and the Proxy keeps no state
 * besides that instance.
 */
package com.welvodor.calvovan.base.bridge.data.remote.api.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaClassifyTypeReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPartsProductReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaProductStockReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaProductTypeReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchPartsSeriesReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchServerSeriesReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchSharedProductListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchSignAreaProdListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSharedClassifyReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaProductStockRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaProductTypeRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSearchServerSeriesRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerPriClassifyRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerProductRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSharedProductRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSignAreaProdRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSparesProductRes
import com.welvodor.calvovan.base.net.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface JaServerClassifyApi {

    /**
     * 查询一级类别树
     */
    @POST("api/server/v1/category/classTree")
    suspend fun getAllPrimaryClassify(@Body req: JaClassifyTypeReq): NetworkResponse<List<JaServerPriClassifyRes>>

    /**
     * 校验整机库存
     */
    @POST("api/server/v1/good/stockCheck")
    suspend fun checkPartsStock(@Body req: JaProductStockReq): NetworkResponse<JaProductStockRes>

    /**
     * Posts the parts-series filter to the category seriesList path, while getSearchServerSeries
     * uses good/validList. Both reply with a page of JaSearchServerSeriesRes, so their results can
     * be handled alike. Proxy reaches this method through searchPartsSerialList and
     * searchAddFenveNiaSerialList.
     */
    @POST("api/server/v1/category/seriesList")
    suspend fun getSearchPartsSeries(@Body req: JaSearchPartsSeriesReq): NetworkResponse<JaPageRes<JaSearchServerSeriesRes>>

    /**
     * 查询备件产品
     */
    @POST("api/server/v1/good/partList")
    suspend fun getSearchPartsProduct(@Body req: JaPartsProductReq): NetworkResponse<JaPageRes<JaServerProductRes>>

    /**
     * 查询整机的系列列表
     */
    @POST("api/server/v1/good/validList")
    suspend fun getSearchServerSeries(@Body req: JaSearchServerSeriesReq): NetworkResponse<JaPageRes<JaSearchServerSeriesRes>>

    /**
     * 查询备件产品
     */
    @POST("api/server/v1/good/partList")
    suspend fun getSearchSparesProduct(@Body req: JaPartsProductReq): NetworkResponse<JaPageRes<JaSparesProductRes>>

    /**
     * 查询备件类别
     */
    @POST("api/server/v1/good/partTypeList")
    suspend fun getProductTypeList(@Body req: JaProductTypeReq): NetworkResponse<List<JaProductTypeRes>>

    /**
     * 查询所有需要共享的一级类别
     */
    @POST("api/server/v1/skuStock/classTree")
    suspend fun getAllSharedPrimaryClassify(@Body req: JaSharedClassifyReq): NetworkResponse<List<JaServerPriClassifyRes>>

    /**
     * 查询待添加的共享备件各系列的产品
     */
    @POST("api/server/v1/skuStock/list")
    suspend fun getSearchFenveNiaSeries(@Body req: JaSearchSharedProductListReq): NetworkResponse<JaPageRes<JaSharedProductRes>>

    /**
     * 查询签约区域的产品列表
     * */
    @POST("api/server/v1/good/companyGoodList")
    suspend fun searchSignAreaProdList(
        @Body req: JaSearchSignAreaProdListReq
    ): NetworkResponse<JaPageRes<JaSignAreaProdRes>>


    /**
     * Forwards each call to the wrapped interface and adds no retry, caching or error handling of
     * its own. Seven get…AllClassifyList methods pass their JaClassifyTypeReq unchanged to
     * getAllPrimaryClassify, so they differ only in the request the caller builds. Five
     * search…ServerSerialList methods likewise share getSearchServerSeries.
     * getSharedAllClassifyList is the only one that rebuilds its request. With warehouseId "W1",
     * it sends JaSharedClassifyReq("W1", req.type, req.cartType) to the skuStock classTree path,
     * and other fields of req are not carried over.
     */
    class Proxy(val api: JaServerClassifyApi) {


        /** 查询所有可销售的现场的一级类别 */
        suspend fun getEmergencyAllClassifyList(req: JaClassifyTypeReq) =
            api.getAllPrimaryClassify(req)

        /** 查询所有可销售的的一级类别 */
        suspend fun getAddInstallAllClassifyList(req: JaClassifyTypeReq) =
            api.getAllPrimaryClassify(req)

        /** 查询所有可售的上门发货现场的一级类别 */
        suspend fun getOnSiteAllClassifyList(req: JaClassifyTypeReq) =
            api.getAllPrimaryClassify(req)

        /** 查询所有可售的上门发货的一级类别 */
        suspend fun getInstallAllClassifyList(req: JaClassifyTypeReq) =
            api.getAllPrimaryClassify(req)

        /** 查询所有可售的普通故障送修的一级类别 */
        suspend fun getFailureAllClassifyList(req: JaClassifyTypeReq) =
            api.getAllPrimaryClassify(req)

        /** 查询所有可售的快速故障送修的一级类别 */
        suspend fun getAddFailureAllClassifyList(req: JaClassifyTypeReq) =
            api.getAllPrimaryClassify(req)

        /** 查询所有可售的共享备件的一级类别 */
        suspend fun getAddSharedAllClassifyList(req: JaClassifyTypeReq) =
            api.getAllPrimaryClassify(req)

        /** 查询所有可售的共享备件的一级类别 */
        suspend fun getSharedAllClassifyList(warehouseId: String, req: JaClassifyTypeReq) =
            api.getAllSharedPrimaryClassify(
                JaSharedClassifyReq(warehouseId, req.type, req.cartType)
            )

        /**库存校验*/
        suspend fun checkPartsStock(req: JaProductStockReq) = api.checkPartsStock(req)

        /** 根据筛选信息查询所有中意的备件 */
        suspend fun searchPartsSerialList(req: JaSearchPartsSeriesReq) =
            api.getSearchPartsSeries(req)

        /**
         * 上门发货机器列表
         */
        suspend fun getMachineProductList(req: JaPartsProductReq) = api.getSearchPartsProduct(req)

        /** 查询签约区域的产品列表 */
        suspend fun searchSignAreaProdList(req: JaSearchSignAreaProdListReq) =
            api.searchSignAreaProdList(req)

        /**
         * 根据筛选信息查询所有中意的普通故障送修的系列型号
         */
        suspend fun searchFailureServerSerialList(req: JaSearchServerSeriesReq) =
            api.getSearchServerSeries(req)

        /**
         * 根据筛选信息查询所有中意的快速故障送修的系列型号
         */
        suspend fun searchAddFailureServerSerialList(req: JaSearchServerSeriesReq) =
            api.getSearchServerSeries(req)

        /**
         * 根据筛选信息查询所有中意的上门发货的系列型号
         */
        suspend fun searchInstallServerSerialList(req: JaSearchServerSeriesReq) =
            api.getSearchServerSeries(req)

        /**
         * 根据筛选信息查询所有中意的上门发货的系列型号
         */
        suspend fun searchAddInstallServerSerialList(req: JaSearchServerSeriesReq) =
            api.getSearchServerSeries(req)

        /**
         * 根据筛选信息查询所有中意的共享备件的系列型号
         */
        suspend fun searchAddFenveNiaSerialList(req: JaSearchPartsSeriesReq) =
            api.getSearchPartsSeries(req)

        /**
         * 根据筛选信息查询所有中意的共享备件的产品
         */
        suspend fun searchFenveNiaProductList(req: JaSearchSharedProductListReq) =
            api.getSearchFenveNiaSeries(req)

        /**
         * 上门发货备件列表
         */
        suspend fun getSparesProductList(req: JaPartsProductReq) = api.getSearchSparesProduct(req)

        /**
         * 根据筛选信息查询所有中意的现场的系列型号
         */
        suspend fun searchOnSiteServerSerialList(req: JaSearchServerSeriesReq) =
            api.getSearchServerSeries(req)

        /** 查询备件类别 */
        suspend fun getProductTypeList(req: JaProductTypeReq) =
            api.getProductTypeList(req)

    }

}
