/*
 * Fetches a document's detail by id through a GET query and submits a rating as a POST body. The
 * Proxy forwards both calls unchanged and adds no checks, so any id string goes to the server as
 * given.
 */
package com.welvodor.calvovan.base.bridge.data.remote.api.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaDocumentRatingReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaDocumentDetailRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaDocumentRatingRes
import com.welvodor.calvovan.base.net.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface JaDocumentApi {
    @GET("api/v1/detail/documentDetail")
    suspend fun getDocumentDetail(@Query("id") id: String): NetworkResponse<JaDocumentDetailRes>

    /**
     * Returns its own JaDocumentRatingRes rather than an updated JaDocumentDetailRes.
     */
    @POST("api/v1/detail/evaluate")
    suspend fun ratingDocument(@Body req: JaDocumentRatingReq): NetworkResponse<JaDocumentRatingRes>

    class Proxy(val api: JaDocumentApi) {
        suspend fun getDocumentDetail(id: String): NetworkResponse<JaDocumentDetailRes> {
            return api.getDocumentDetail(id)
        }

        suspend fun ratingDocument(req: JaDocumentRatingReq): NetworkResponse<JaDocumentRatingRes> {
            return api.ratingDocument(req)
        }
    }
}
