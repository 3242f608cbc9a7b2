/*
 * Declares a Retrofit GET for an Aliyun OSS upload policy, plus a Proxy that forwards the call and
 * returns its NetworkResponse unchanged.
 */
package com.welvodor.calvovan.base.bridge.data.remote.api.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaOssAuthorizationRes
import com.welvodor.calvovan.base.net.NetworkResponse
import retrofit2.http.GET

interface JaOssApi {

    @GET("circle/aliyun/oss/policy")
    suspend fun getOssAuthorization(): NetworkResponse<JaOssAuthorizationRes>

    class Proxy(val api: JaOssApi) {

        suspend fun getOssAuthorization() = api.getOssAuthorization()

    }

}
