/*
 * Declares a Retrofit POST that sends a JaCreateAddServerOrderReq as the request body to the
 * replenish path. The nested Proxy forwards the same call unchanged and returns the untyped
 * NetworkResponse<Any>.
 */
package com.welvodor.calvovan.base.bridge.data.remote.api.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCreateAddServerOrderReq
import com.welvodor.calvovan.base.net.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface JaAddServerCustomerOrderApi {

    @POST("api/server/v1/engineerOrder/replenish")
    suspend fun createAddServerOrder(@Body req: JaCreateAddServerOrderReq): NetworkResponse<Any>

    class Proxy(val api: JaAddServerCustomerOrderApi) {
        suspend fun createAddServerOrder(req: JaCreateAddServerOrderReq): NetworkResponse<Any> =
            api.createAddServerOrder(req)
    }
}
