/*
 * Declares suspend Retrofit calls that all go to the model/instances resource and tell record
 * kinds apart only by the objectType and $filter query values, not by path. Reads are GETs that
 * return lists wrapped in NetworkResponse. The two writes are a POST that creates a record and a
 * PATCH that targets a record by the id in its path. The nested Proxy fixes the objectType, the
 * filter text, the ordering from HttpParamGenerate.getOrderBy() and pagination 0, so callers pass
 * only ids, account values or extra filters. Every call sends an InterfaceDesc header that
 * defaults to the method's own name.
 */
package com.welvodor.calvovan.base.bridge.data.remote.api

import com.welvodor.calvovan.base.bridge.data.remote.request.AddPrimaryClassifyReq
import com.welvodor.calvovan.base.bridge.data.remote.request.EditPrimaryClassifyReq
import com.welvodor.calvovan.base.bridge.data.remote.request.FilterReq
import com.welvodor.calvovan.base.bridge.data.remote.response.DomainRes
import com.welvodor.calvovan.base.bridge.data.remote.response.MyPrimaryClassifyIdRes
import com.welvodor.calvovan.base.bridge.data.remote.response.MyPrimaryClassifyRes
import com.welvodor.calvovan.base.bridge.data.remote.response.PrimaryClassifyRes
import com.welvodor.calvovan.base.bridge.data.remote.response.ProductParamsRes
import com.welvodor.calvovan.base.bridge.data.remote.response.ProductResponse
import com.welvodor.calvovan.base.bridge.data.remote.response.SecondaryClassifyRes
import com.welvodor.calvovan.base.bridge.data.remote.response.SecondaryFilterRes
import com.welvodor.calvovan.base.bridge.data.remote.response.SerialResponse
import com.welvodor.calvovan.base.bridge.data.remote.response.SerialTagResponse
import com.welvodor.calvovan.base.bridge.net.HttpParamGenerate
import com.welvodor.calvovan.base.net.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every method's InterfaceDesc header has a default, so neither callers nor Proxy pass it; a
 * caller that does pass one replaces the method-name label for that request.
 */
interface SelectionApi {

    /**
     * getAllDomain and getAllPrimaryClassify share one query shape, and only the typeHierarchy
     * value inside the filter that Proxy supplies separates their results.
     */
    @GET("model/instances")
    suspend fun getAllDomain(
        @Query("objectType") objectType: String,//"COM_CODEDICTIONARY"
        @Query("\$filter") filter: String,//"typeHierarchy eq 0,status eq 1"
        @Query("\$orderBy") orderBy: String,//HttpParamGenerate.getOrderBy()
        @Query("pagination") pagination: Int,//0
        @Header("InterfaceDesc") desc: String = "getAllDomain"
    ): NetworkResponse<List<DomainRes>>

    @GET("model/instances")
    suspend fun getAllPrimaryClassify(
        @Query("objectType") objectType: String,//"COM_CODEDICTIONARY"
        @Query("\$filter") filter: String,//"typeHierarchy eq 1,status eq 1"
        @Query("\$orderBy") orderBy: String,//HttpParamGenerate.getOrderBy()
        @Query("pagination") pagination: Int,//0
        @Header("InterfaceDesc") desc: String = "getAllPrimaryClassify"
    ): NetworkResponse<List<PrimaryClassifyRes>>

    @GET("model/instances")
    suspend fun getFilterBySecondary(
        @Query("objectType") objectType: String,//"COM_CODEDICTIONARY"
        @Query(value = "\$filter") filter: String,
        @Query("\$orderBy") orderBy: String,//HttpParamGenerate.getOrderBy()
        @Query("pagination") pagination: Int,//0
        @Header("InterfaceDesc") desc: String = "getFilterBySecondary"
    ): NetworkResponse<List<SecondaryFilterRes>>

    /**
     * Unlike the other reads, parentId is sent as its own query parameter beside the $filter
     * string, so the parent restriction is not part of the filter text.
     */
    @GET("model/instances")
    suspend fun getSecondaryClassifyByPrimary(
        @Query("objectType") objectType: String,//"COM_CODEDICTIONARY"
        @Query("\$filter") filter: String,//"typeHierarchy eq 2,status eq 1"
        @Query("\$orderBy") orderBy: String,//HttpParamGenerate.getOrderBy()
        @Query("parentId") parentId: String,
        @Query("pagination") pagination: Int,//0
        @Header("InterfaceDesc") desc: String = "getSecondaryClassifyByPrimary"
    ): NetworkResponse<List<SecondaryClassifyRes>>

    @GET("model/instances")
    suspend fun getMyPrimaryClassifyId(
        @Query("objectType") objectType: String,//"MY_CLASSIFICATION"
        @Query("\$filter") filter: String,//"identifier eq "
        @Query("\$orderBy") orderBy: String,//HttpParamGenerate.getOrderBy()
        @Query("pagination") pagination: Int,//0
        @Header("InterfaceDesc") desc: String = "getMyPrimaryClassifyId"
    ): NetworkResponse<List<MyPrimaryClassifyIdRes>>

    /**
     * This is the only read without an $orderBy parameter, so no ordering is requested for it.
     */
    @GET("model/instances")
    suspend fun getMyPrimaryClassify(
        @Query("objectType") objectType: String,//"COM_CODEDICTIONARY"
        @Query(value = "\$filter") filter: String,
        @Query("pagination") pagination: Int,//0
        @Header("InterfaceDesc") desc: String = "getMyPrimaryClassify"
    ): NetworkResponse<List<MyPrimaryClassifyRes>>

    @GET("model/instances")
    suspend fun getSerialsBySecondary(
        @Query("objectType") objectType: String,//"COM_CODEDICTIONARY"
        @Query(value = "\$filter") filter: String,//"typeHierarchy eq 3,publicTime notnull,status eq 1"
        @Query(value = "parentId") secondaryId: String,
        @Query(value = "\$orderBy") orderBy: String,//HttpParamGenerate.getOrderBy()
        @Query("pagination") pagination: Int,//0
        @Header("InterfaceDesc") desc: String = "getSerialsBySecondary"
    ): NetworkResponse<List<SerialResponse>>

    @GET("model/instances")
    suspend fun getSerialTags(
        @Query("objectType") objectType: String,//"TAG_MANAGEMENT"
        @Query(value = "\$filter") filter: String,//"typeHierarchy eq 2"
        @Query(value = "\$orderBy") orderBy: String,//HttpParamGenerate.getOrderBy()
        @Query(value = "pagination") pagination: Int,//0
        @Header("InterfaceDesc") desc: String = "getSerialTags"
    ): NetworkResponse<List<SerialTagResponse>>

    /**
     * Identical to getProductByFilter except for the extra queryChild parameter, which Proxy
     * always sets to 1, and the ProductParamsRes element type.
     */
    @GET("model/instances")
    suspend fun getParamsByProduct(
        @Query(value = "objectType") objectType: String,//"PRODUCT_MANAGEMENT"
        @Query(value = "\$filter") filter: String,
        @Query(value = "\$orderBy") orderBy: String,//HttpParamGenerate.getOrderBy()
        @Query(value = "pagination") pagination: Int,//0
        @Query(value = "queryChild") queryChild: Int,//1
        @Header("InterfaceDesc") desc: String = "getParamsByProduct"
    ): NetworkResponse<List<ProductParamsRes>>

    @GET("model/instances")
    suspend fun getProductByFilter(
        @Query(value = "objectType") objectType: String,//"PRODUCT_MANAGEMENT"
        @Query(value = "\$filter") filter: String,
        @Query(value = "\$orderBy") orderBy: String,//HttpParamGenerate.getOrderBy()
        @Query(value = "pagination") pagination: Int,//0
        @Header("InterfaceDesc") desc: String = "getProductByFilter"
    ): NetworkResponse<List<ProductResponse>>

    /**
     * Posts to the collection path with no id, so the body alone defines the new record; the
     * response value is decoded as a String.
     */
    @POST("model/instances")
    suspend fun addMyPrimaryClassify(
        @Body req: AddPrimaryClassifyReq,
        @Header("InterfaceDesc") desc: String = "addMyPrimaryClassify"
    ): NetworkResponse<String>

    /**
     * Edits one existing record, chosen by myPrimaryId in the URL path, using the fields carried
     * in the body.
     */
    @PATCH("model/instances/{id}")
    suspend fun editMyPrimaryClassify(
        @Path("id") myPrimaryId: String,
        @Body req: EditPrimaryClassifyReq,
        @Header("InterfaceDesc") desc: String = "editMyPrimaryClassify"
    ): NetworkResponse<String>

    /**
     * Holds the constant query values so each wrapper takes only the parts that vary; each wrapper
     * returns the api method's NetworkResponse unchanged, and getOrderBy() is called again on
     * every request.
     */
    class Proxy(val api: SelectionApi) {
        suspend fun getAllDomain() = api.getAllDomain(
            "COM_CODEDICTIONARY",
            "typeHierarchy eq 0,status eq 1",
            HttpParamGenerate.getOrderBy(),
            0)

        suspend fun getAllPrimaryClassify() = api.getAllPrimaryClassify(
            "COM_CODEDICTIONARY",
            "typeHierarchy eq 1,status eq 1",
            HttpParamGenerate.getOrderBy(),
            0)

        // The pathName argument is inserted as-is after leftlike in the filter text, so a value of
        // "A1" yields "pathName leftlike A1,typeHierarchy eq 4".
        suspend fun getFilterBySecondary(pathName: String) = api.getFilterBySecondary(
            "COM_CODEDICTIONARY",
            "pathName leftlike $pathName,typeHierarchy eq 4",
            HttpParamGenerate.getOrderBy(),
            0)

        suspend fun getSecondaryClassifyByPrimary(parentId: String) = api.getSecondaryClassifyByPrimary(
            "COM_CODEDICTIONARY",
            "typeHierarchy eq 2,status eq 1",
            HttpParamGenerate.getOrderBy(),
            parentId,
            0)

        // Filters MY_CLASSIFICATION records by identifier equal to accountId; for accountId "42"
        // the filter is "identifier eq 42".
        suspend fun getMyPrimaryClassifyId(accountId: String) = api.getMyPrimaryClassifyId(
            "MY_CLASSIFICATION",
            "identifier eq $accountId",
            HttpParamGenerate.getOrderBy(),
            0)

        // ids is placed after "id eq " unchanged, with no joining or escaping done here, so for
        // "7" the filter becomes "id eq 7,status eq 1,typeHierarchy eq 1".
        suspend fun getMyPrimaryClassify(ids: String) = api.getMyPrimaryClassify(
            "COM_CODEDICTIONARY",
            "id eq $ids,status eq 1,typeHierarchy eq 1",
            0)

        // secondaryId travels as the parentId query parameter rather than in the filter, which
        // adds only a publicTime notnull clause to the status and typeHierarchy clauses.
        suspend fun getSerialsBySecondary(secondaryId: String) = api.getSerialsBySecondary(
            "COM_CODEDICTIONARY",
            "typeHierarchy eq 3,publicTime notnull,status eq 1",
            secondaryId,
            HttpParamGenerate.getOrderBy(),
            0)

        // Takes no argument, and unlike the dictionary reads its filter has no status clause.
        suspend fun getSerialTags() = api.getSerialTags(
            "TAG_MANAGEMENT",
            "typeHierarchy eq 2",
            HttpParamGenerate.getOrderBy(),
            0)

        // Builds the filter by putting HttpParamGenerate.generateFilter(filter) directly in front
        // of the fixed clauses, with no separator added here; a null filter list is handed to
        // generateFilter unchanged. The fixed part always requires status eq 2, the given
        // secondClass and isExternally values, and typeHierarchy eq 0.
        suspend fun getParamsByProduct(secondaryId: String,isExternally:String,filter:List<FilterReq>?) = api.getParamsByProduct(
            "PRODUCT_MANAGEMENT",
            HttpParamGenerate.generateFilter(filter) + "status eq 2,secondClass eq $secondaryId,typeHierarchy eq 0,isExternally eq $isExternally",
            HttpParamGenerate.getOrderBy(),
            0,
            1)

        // For the same arguments this sends the same filter text as getParamsByProduct, but it
        // calls the endpoint without queryChild and decodes ProductResponse items.
        suspend fun getProductByFilter(secondaryId: String,isExternally:String, filter: List<FilterReq>?) = api.getProductByFilter(
            "PRODUCT_MANAGEMENT",
            HttpParamGenerate.generateFilter(filter) + "status eq 2,secondClass eq $secondaryId,typeHierarchy eq 0,isExternally eq $isExternally",
            HttpParamGenerate.getOrderBy(),
            0
        )

        // Builds the create body from the account id, the account name and the chosen primary ids
        // through AddPrimaryClassifyReq.newSelection.
        suspend fun addMyPrimaryClassify(accountId: String, accountName: String, primaryIds: List<String>) = api.addMyPrimaryClassify(
            AddPrimaryClassifyReq.newSelection(accountId, accountName, primaryIds)
        )

        // myPrimaryId goes into the path to select the record, and only the primary id list is
        // turned into the body, so account fields are not sent again on edit.
        suspend fun editMyPrimaryClassify(myPrimaryId: String, primaryIds: List<String>) = api.editMyPrimaryClassify(
            myPrimaryId,
            EditPrimaryClassifyReq.newSelection(primaryIds)
        )
    }
}
