/*
 * Declares the Retrofit endpoints for orders: generating the order list, paged listing, detail by
 * id, renaming, Excel export, creating a share id and reading a shared order. The Proxy passes
 * each argument straight to the matching interface method. Its only unpacking is for getOrderList,
 * where it splits JaPageReq into two query parameters.
 */
package com.welvodor.calvovan.base.bridge.data.remote.api.java

import com.welvodor.calvovan.base.bridge.common.net.request.GetShareIdReq
import com.welvodor.calvovan.base.bridge.common.net.response.GetShareIdRes
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaOrderUpdateReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaExcelRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaGenerateOrderRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaOrderDetailRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaOrderListRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.net.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * All calls return NetworkResponse values with nullable payloads, so the payload needs null
 * checks.
 */
interface JaOrderApi {
    @GET(ORDER_GENERATE_URL)
    suspend fun generateOrderList(): NetworkResponse<JaGenerateOrderRes>

    @GET(ORDER_LIST_URL)
    suspend fun getOrderList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): NetworkResponse<JaPageRes<JaOrderListRes>>

    /**
     * orderId replaces {orderId} in the path. Retrofit percent-encodes the value, so an id
     * containing "/" stays a single path segment.
     */
    @GET(ORDER_DETAIL_URL)
    suspend fun getOrderDetail(@Path("orderId") orderId: String): NetworkResponse<JaOrderDetailRes>

    @POST(ORDER_UPDATE_URL)
    suspend fun modifyOrderName(@Body req: JaOrderUpdateReq): NetworkResponse<String>

    /**
     * Unlike getOrderDetail, this call sends the order id as a query parameter rather than in the
     * path.
     */
    @GET(ORDER_GENERATE_EXCEL)
    suspend fun generateExcel(@Query("orderId") orderId: String): NetworkResponse<JaExcelRes>

    @POST(ADD_SHARE_URL)
    suspend fun getShareId(@Body req: GetShareIdReq): NetworkResponse<GetShareIdRes>

    /**
     * Reads a shared order by its share id and parses the reply into the same JaOrderDetailRes
     * type that getOrderDetail uses.
     */
    @GET(ORDER_SHARED_DETAIL_URL)
    suspend fun getOrderSharedDetail(@Path("sharedId") sharedId: String): NetworkResponse<JaOrderDetailRes>


    class Proxy(val api: JaOrderApi) {
        suspend fun generateOrderList() = api.generateOrderList()
        // Copies pageNum and pageSize from JaPageReq into the query. For example, page 1 of size
        // 10 produces pageNum=1&pageSize=10.
        suspend fun getOrderList(req: JaPageReq) =
            api.getOrderList(req.pageNum, req.pageSize)

        suspend fun getOrderDetail(orderId: String) = api.getOrderDetail(orderId)

        suspend fun modifyOrderName(req: JaOrderUpdateReq) = api.modifyOrderName(req)

        suspend fun generateExcel(orderId: String) = api.generateExcel(orderId)

        // GetShareIdReq and GetShareIdRes come from the common net package, not from the java
        // request and response packages that the other calls use.
        suspend fun getShareId(req: GetShareIdReq) =
            api.getShareId(req)


        suspend fun getOrderSharedDetail(sharedId: String) = api.getOrderSharedDetail(sharedId)

    }

    companion object {
        private const val ORDER_GENERATE_URL = "api/v1/cart/generateOrderList"
        private const val ORDER_GENERATE_EXCEL = "api/v1/cart/easyExcel"
        private const val ORDER_LIST_URL = "api/v1/cart/queryOrderList"
        private const val ORDER_DETAIL_URL = "api/v1/cart/queryOrderListDetail/{orderId}"
        private const val ORDER_UPDATE_URL = "api/v1/cart/updateListname"
        private const val ADD_SHARE_URL = "api/v1/shareInfo/add"
        private const val ORDER_SHARED_DETAIL_URL = "api/v1/shareInfo/share2app/{sharedId}"
    }
}
