/*
 * Covers interest selection and user-info collection: loading professional and industry interest
 * lists, saving picks, checking and dismissing a popup by type, fetching a user list, and
 * collecting or reading user info. Proxy forwards to the interface, and its only reshaping is in
 * addInterestedClassify, which builds a JaUpdateClassifyReq from a userId, a list of ids and a
 * type. isInterestedDialogPop and closeInterestedDialog take the same kind of type value, so a
 * caller checks and closes a popup with matching numbers. The proxy holds no state between calls.
 */
package com.welvodor.calvovan.base.bridge.data.remote.api.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCollectedUserInfoReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaInterestedContentReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaUpdateClassifyReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCollectUserInfoRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCommunityUserRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaDomainRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaInterestedPopRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaInterestedRes
import com.welvodor.calvovan.base.net.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface JaInterestCollectedApi {

    /**
     * 获取专业域兴趣列表
     */
    @GET("api/v1/myClass/getAllClassWhenEmptyMyList")
    suspend fun getInterestedClassifyList(
        @Query("userId") userId: String,
        @Query("type") type: Int
    ): NetworkResponse<JaDomainRes>

    /**
     * 获取行业兴趣列表
     */
    @GET("applet/v1/subscribeMgr/index")
    suspend fun getInterestedIndustryClassifyList(): NetworkResponse<JaInterestedRes>

    /**
     * 更新专业或者行业兴趣
     */
    @POST("api/v1/myClass/updateMyClassInPop")
    suspend fun addInterestedClassify(@Body req: JaUpdateClassifyReq): NetworkResponse<String>

    /**
     * 添加行业兴趣
     */
    @POST("applet/v1/subscribeMgr/subscribe")
    suspend fun addInterestedIndustryClassify(@Body req: List<JaInterestedContentReq>): NetworkResponse<Any>

    /**
     * 查看兴趣是否弹出
     */
    @GET("circle/v1/task/checkIsPopUpByType")
    suspend fun isInterestedDialogPop(@Query("type") type:Int): NetworkResponse<JaInterestedPopRes>

    /**
     * 关闭兴趣弹窗
     */
    @GET("circle/v1/user/addPopInfo")
    suspend fun closeInterestedDialog(@Query("type") type:Int): NetworkResponse<Any>

    /**
     * 获取关注人列表
     */
    @GET("circle/v1/user/queryOfficialAndVUserList")
    suspend fun getInterestedUserList(): NetworkResponse<List<JaCommunityUserRes>>

    /**
     *收集用户信息
     */
    @POST("circle/v1/user/collectUserInfo")
    suspend fun collectUserInfo(@Body req: JaCollectedUserInfoReq): NetworkResponse<Any>

    /**
     *查看用户信息是否收集止曾经弹过
     */
    @GET("circle/v1/user/queryDetailUserInfo")
    suspend fun getCollectUserInfo(@Query("userId")userId: String): NetworkResponse<JaCollectUserInfoRes>

    /**
     * Stateless wrapper: every method returns the interface call's result directly, and the last
     * three are written as expression bodies.
     */
    class Proxy(val api: JaInterestCollectedApi) {
        suspend fun getInterestedClassifyList(
            userId: String,
            type: Int,
        ): NetworkResponse<JaDomainRes> {
            return api.getInterestedClassifyList(userId, type)
        }

        suspend fun getInterestedIndustryClassifyList(): NetworkResponse<JaInterestedRes> {
            return api.getInterestedIndustryClassifyList()
        }

        // Sends type as a GET query parameter, as closeInterestedDialog does; pass the same value
        // to both when checking and then dismissing one popup.
        suspend fun isInterestedDialogPop(type:Int): NetworkResponse<JaInterestedPopRes> {
            return api.isInterestedDialogPop(type)
        }

        suspend fun closeInterestedDialog(type:Int): NetworkResponse<Any> {
            return api.closeInterestedDialog(type)
        }

        suspend fun getInterestedUserList(): NetworkResponse<List<JaCommunityUserRes>> {
            return api.getInterestedUserList()
        }

        // Joins primaryIds with commas into classIds, so ["12", "34"] becomes "12,34". userId and
        // type are copied into the same request body unchanged.
        suspend fun addInterestedClassify(
            userId: String,
            primaryIds: List<String>,
            type: Int
        ): NetworkResponse<String> {
            return api.addInterestedClassify(
                JaUpdateClassifyReq(
                    classIds = primaryIds.joinToString(","),
                    userId = userId,
                    type = type
                )
            )
        }

        // The list itself is sent as the whole POST body rather than being wrapped in an object,
        // unlike addInterestedClassify.
        suspend fun addInterestedIndustryClassify(req:List<JaInterestedContentReq>):NetworkResponse<Any> = api.addInterestedIndustryClassify(req)

        suspend fun collectUserInfo(req: JaCollectedUserInfoReq):NetworkResponse<Any> = api.collectUserInfo(req)

        // Sends userId as a query parameter and returns a typed JaCollectUserInfoRes, whereas
        // collectUserInfo returns an untyped Any.
        suspend fun getCollectUserInfo(userId: String):NetworkResponse<JaCollectUserInfoRes> = api.getCollectUserInfo(userId)

    }
}
