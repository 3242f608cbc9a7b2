/*
 * Declares Retrofit endpoints for quick ordering: saving a product form, looking up a product by
 * material code, and loading the products of an earlier order so it can be placed again. The Proxy
 * wraps single string keys into their request objects and forwards ready forms unchanged.
 */
package com.welvodor.calvovan.base.bridge.data.remote.api.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaQuickGetCodeReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaQuickOrderAgainReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaQuickSubmitProductFormReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaQuickGetCodeRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaQuickOrderAgainProductRes
import com.welvodor.calvovan.base.net.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface JaQuickOrderApi {

    @POST("api/server/v1/goods/fastSaveOrUpdate")
    suspend fun quickSubmitProductForm(@Body req: JaQuickSubmitProductFormReq): NetworkResponse<String>

    @POST("api/server/v1/order/getCodeInfo")
    suspend fun quickGetProductByCode(@Body req: JaQuickGetCodeReq): NetworkResponse<JaQuickGetCodeRes>

    @POST("api/server/v1/goods/fastAgainDetail")
    suspend fun quickOrderAgain(@Body req: JaQuickOrderAgainReq): NetworkResponse<List<JaQuickOrderAgainProductRes>>

    class Proxy(val api: JaQuickOrderApi) {

        suspend fun quickSubmitProductForm(req: JaQuickSubmitProductFormReq) =
            api.quickSubmitProductForm(req)

        // Wraps the material code in JaQuickGetCodeReq so the lookup is sent as a POST body and
        // not as a query parameter.
        suspend fun quickGetProductByCode(materialCode: String) =
            api.quickGetProductByCode(JaQuickGetCodeReq(materialCode))

        // The endpoint returns a List, so one order number can yield several products to reorder.
        suspend fun quickOrderAgain(orderNumber: String) =
            api.quickOrderAgain(JaQuickOrderAgainReq(orderNumber))

    }

}
