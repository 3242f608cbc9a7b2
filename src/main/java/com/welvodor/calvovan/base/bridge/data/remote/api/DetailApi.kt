/*
 * Declares the Retrofit calls behind the detail pages, plus a thin Proxy that forwards to them.
 * Every call is a suspending GET on the same model/instances path, so the requests differ only in
 * their query keys, the objectType default and, where present, the $filter default. Each call also
 * sends an InterfaceDesc header whose default is the method's own name. The Proxy passes only ids,
 * flags and paging, so objectType, $filter and the header always keep their defaults. Results come
 * back wrapped in NetworkResponse as one record, a generic page, a plain list or a typed page of
 * parts.
 */
package com.welvodor.calvovan.base.bridge.data.remote.api

import com.welvodor.calvovan.base.bridge.common.net.response.CommonDataRes
import com.welvodor.calvovan.base.bridge.common.net.response.CommonPageDataRes
import com.welvodor.calvovan.base.bridge.common.net.response.PageDataResponse
import com.welvodor.calvovan.base.bridge.data.remote.response.ProductPartsResponse
import com.welvodor.calvovan.base.bridge.data.remote.response.SerialTagResponse
import com.welvodor.calvovan.base.net.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * 详情页接口：系列、产品、配件。
 * Like SelectionApi, every read is the model/instances endpoint, told apart by objectType and the
 * $filter built from the arguments; pageNum/pageSize page the lists.
 */
interface DetailApi {

    /**
     * Callers pass no arguments: objectType, $filter, pagination and the header all come from
     * defaults, and the body is a plain list rather than a page.
     */
    @GET("model/instances")
    suspend fun getSerialTag(
        @Query("objectType") objectType: String = "TAG_MANAGEMENT",
        @Query("\$filter") filter: String = "typeHierarchy eq 2",
        @Query("pagination") pagination: Int = 0,
        @Header("InterfaceDesc") desc: String = "getSerialTag"
    ): NetworkResponse<List<SerialTagResponse>>

    /**
     * Pages by pageNum and pageSize under parentId, and sends the status filter string unchanged
     * as the $filter query.
     */
    @GET("model/instances")
    suspend fun getSerialProduct(
        @Query("parentId") parentId: String,
        @Query("pageNum") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("objectType") objectType: String = "PRODUCT_MANAGEMENT",
        @Query("\$filter") filter: String = "status eq 1",
        @Header("InterfaceDesc") desc: String = "getSerialProduct"
    ): NetworkResponse<CommonPageDataRes>

    /**
     * Reads one record by id and sends no $filter, so the body is a single CommonDataRes rather
     * than a page.
     */
    @GET("model/instances")
    suspend fun getSerialDetail(
        @Query("id") id: String,
        @Query("objectType") objectType: String = "COM_CODEDICTIONARY",
        @Header("InterfaceDesc") desc: String = "getSerialDetail"
    ): NetworkResponse<CommonDataRes>

    /**
     * The secondaryId argument is sent under the parentId query name, and the default $filter puts
     * two conditions, joined by a comma, in one query value.
     */
    @GET("model/instances")
    suspend fun getSerialSameProduct(
        @Query("parentId") secondaryId: String,
        @Query("isExternally") isExternally: String,
        @Query("pageNum") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("objectType") objectType: String = "COM_CODEDICTIONARY",
        @Query("\$filter") filter: String = "typeHierarchy eq 3,status eq 1",
        @Header("InterfaceDesc") desc: String = "getSerialSameProduct"
    ): NetworkResponse<CommonPageDataRes>

    /**
     * Sends secondaryId as secondClass and productId as excludeId, so the current product travels
     * in its own query key beside the class.
     */
    @GET("model/instances")
    suspend fun getSameProduct(
        @Query("secondClass") secondaryId: String,
        @Query("isExternally") isExternally: String,
        @Query("excludeId") productId: String,
        @Query("pageNum") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("objectType") objectType: String = "PRODUCT_MANAGEMENT",
        @Query("\$filter") filter: String = "status eq 1",
        @Header("InterfaceDesc") desc: String = "getSameProduct"
    ): NetworkResponse<CommonPageDataRes>

    /**
     * productId goes out as matchId; the paging, objectType and status filter are the same as in
     * getSameProduct.
     */
    @GET("model/instances")
    suspend fun getMatchProduct(
        @Query("matchId") productId: String,
        @Query("isExternally") isExternally: String,
        @Query("pageNum") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("objectType") objectType: String = "PRODUCT_MANAGEMENT",
        @Query("\$filter") filter: String = "status eq 1",
        @Header("InterfaceDesc") desc: String = "getMatchProduct"
    ): NetworkResponse<CommonPageDataRes>

    /**
     * Same shape as getSerialDetail, but with the product objectType.
     */
    @GET("model/instances")
    suspend fun getProductDetail(
        @Query("id") id: String,
        @Query("objectType") objectType: String = "PRODUCT_MANAGEMENT",
        @Header("InterfaceDesc") desc: String = "getProductDetail"
    ): NetworkResponse<CommonDataRes>

    /**
     * Returns a typed PageDataResponse of ProductPartsResponse instead of CommonPageDataRes, and
     * sends no $filter.
     */
    @GET("model/instances")
    suspend fun getProductParts(
        @Query("parentId") partId: String,
        @Query("pageNum") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("objectType") objectType: String = "PARTS_MANAGEMENT",
        @Header("InterfaceDesc") desc: String = "getProductParts"
    ): NetworkResponse<PageDataResponse<ProductPartsResponse>>

    /**
     * What DetailRepositoryImpl calls: each read with the fixed objectType and filter the
     * interface gives by default.
     */
    class Proxy(val api: DetailApi) {
        // Each Proxy method passes its arguments by position in the interface's order. Reordering
        // same-typed parameters in the interface would still compile but would put values into the
        // wrong queries.
        suspend fun getSerialTag() = api.getSerialTag()

        suspend fun getSerialProduct(parentId: String, page: Int, pageSize: Int) =
            api.getSerialProduct(parentId, page, pageSize)

        suspend fun getSerialDetail(id: String) = api.getSerialDetail(id)

        // secondaryId still ends up in the parentId query here.
        suspend fun getSerialSameProduct(secondaryId: String, isExternally: String, page: Int, pageSize: Int) =
            api.getSerialSameProduct(secondaryId, isExternally, page, pageSize)

        // The order is secondaryId, isExternally, productId. All three are Strings, so swapping
        // any of them would compile and send the wrong ids.
        suspend fun getSameProduct(
            secondaryId: String, isExternally: String, productId: String, page: Int, pageSize: Int
        ) = api.getSameProduct(secondaryId, isExternally, productId, page, pageSize)

        suspend fun getMatchProduct(productId: String, isExternally: String, page: Int, pageSize: Int) =
            api.getMatchProduct(productId, isExternally, page, pageSize)

        suspend fun getProductDetail(id: String) = api.getProductDetail(id)

        // partId ends up in the parentId query.
        suspend fun getProductParts(partId: String, page: Int, pageSize: Int) =
            api.getProductParts(partId, page, pageSize)
    }
}
