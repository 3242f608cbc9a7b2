/*
 * Reads one global configuration entry by key through a GET query parameter. The Proxy exposes
 * only getRenRenXiuUrl, which always asks for the fixed key "share.h5.url".
 */
package com.welvodor.calvovan.base.bridge.data.remote.api.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaGlobalConfigRes
import com.welvodor.calvovan.base.net.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface JaConfigApi {
    @GET("api/server/v1/config/getKey")
    suspend fun getGlobalConfig(@Query("key") key: String): NetworkResponse<JaGlobalConfigRes>

    class Proxy(val api: JaConfigApi) {
        suspend fun getRenRenXiuUrl(): NetworkResponse<JaGlobalConfigRes> {
            return api.getGlobalConfig("share.h5.url")
        }
    }
}
