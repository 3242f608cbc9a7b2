/*
 * Declares one Retrofit POST that returns a page of server announcements, and a Proxy that
 * forwards the caller's JaServerNoticeListReq to it unchanged.
 */
package com.welvodor.calvovan.base.bridge.data.remote.api.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaServerNoticeListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerNoticeInfoRes
import com.welvodor.calvovan.base.net.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface JaNoticeApi {
    @POST(GET_SERVER_NOTICE_LIST_URL)
    suspend fun getServerNoticeList(@Body req: JaServerNoticeListReq): NetworkResponse<JaPageRes<JaServerNoticeInfoRes>>

    class Proxy(val api: JaNoticeApi) {
        // No fields are added or checked here, so every request value comes from the caller.
        suspend fun getServerNoticeList(req: JaServerNoticeListReq) = api.getServerNoticeList(req)
    }

    companion object {
        private const val GET_SERVER_NOTICE_LIST_URL = "api/server/v1/hfwAnnouncement/queryAnnouncementPage"
    }
}
