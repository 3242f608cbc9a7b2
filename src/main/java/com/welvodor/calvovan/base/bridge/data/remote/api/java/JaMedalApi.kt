/*
 * Declares the Retrofit endpoints for medals: paged listing, a user's medal summary, one medal's
 * detail, wearing a medal, marking medals as popped, and fetching medals. The Proxy either unpacks
 * a request object into query parameters or wraps ids into a body, then calls the matching
 * interface method.
 */
package com.welvodor.calvovan.base.bridge.data.remote.api.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaMarkMedalPopReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaMedalListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaWearMedalReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMedalDetailRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMedalInfoRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMedalRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.net.NetworkResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every call except markMedalPop is a suspend function. Callers must handle a failed
 * NetworkResponse.
 */
interface JaMedalApi {
    @GET(GET_MEDAL_LIST_URL)
    suspend fun getMedalList(
        @Query("userId") userId: String,
        @Query("classId") classId: String,
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int
    ): NetworkResponse<JaPageRes<JaMedalRes>>

    @GET(GET_MEDAL_INFO_URL)
    suspend fun getMedalInfo(@Query("userId") userId: String): NetworkResponse<JaMedalInfoRes>

    @GET(GET_MEDAL_DETAIL_URL)
    suspend fun getMedalDetail(@Query("medalId") medalId: String): NetworkResponse<JaMedalDetailRes>

    @POST(WEAR_MEDAL_URL)
    suspend fun wearMedal(@Body req: JaWearMedalReq): NetworkResponse<Boolean>

    /**
     * Because this returns a Call instead of suspending, no request goes out until the caller runs
     * execute() or enqueue(). A Call instance can run only once.
     */
    @POST(MARK_MEDAL_POP_URL)
    fun markMedalPop(@Body req: JaMarkMedalPopReq): Call<NetworkResponse<Boolean>>

    @GET(FETCH_MEDAL_URL)
    suspend fun fetchMedal(@Query("isPop") isPop: String): NetworkResponse<List<JaMedalRes>>

    class Proxy(val api: JaMedalApi) {
        suspend fun getMedalList(req: JaMedalListReq): NetworkResponse<JaPageRes<JaMedalRes>> {
            // Maps the four fields of JaMedalListReq, by name, onto the four query parameters.
            return api.getMedalList(
                userId = req.userId,
                classId = req.classId,
                pageSize = req.pageSize,
                pageNum = req.pageNum
            )
        }

        suspend fun getMedalInfo(userId: String): NetworkResponse<JaMedalInfoRes> {
            return api.getMedalInfo(userId)
        }

        suspend fun getMedalDetail(medalId: String): NetworkResponse<JaMedalDetailRes> {
            return api.getMedalDetail(medalId)
        }

        suspend fun wearMedal(medalId: String): NetworkResponse<Boolean> {
            return api.wearMedal(JaWearMedalReq(medalId))
        }

        // All ids go into a single JaMarkMedalPopReq body, so an empty list still produces a
        // request once the Call is run.
        fun markMedalPop(medalIds: List<String>): Call<NetworkResponse<Boolean>> {
            return api.markMedalPop(JaMarkMedalPopReq(medalIds))
        }

        suspend fun fetchMedal(): NetworkResponse<List<JaMedalRes>> {
            // isPop is always "0" on this path, so callers cannot request any other value through
            // the Proxy.
            return api.fetchMedal("0")
        }

    }

    companion object {
        private const val GET_MEDAL_LIST_URL = "circle/v1/medal/list"
        private const val GET_MEDAL_INFO_URL = "circle/v1/medal/index"
        private const val GET_MEDAL_DETAIL_URL = "circle/v1/medal/detail"
        private const val WEAR_MEDAL_URL = "circle/v1/medal/wear"
        private const val MARK_MEDAL_POP_URL = "circle/v1/medal/markPop"
        private const val FETCH_MEDAL_URL = "circle/v1/medal/win"
    }
}
