/*
 * Declares the Retrofit suspend endpoints for growth tasks, sign-in, level-up notices and the
 * level detail page, each returning a NetworkResponse. Callers go through Proxy, which passes
 * userId calls through unchanged. Proxy fills in fixed values for the other two calls: isShow = 1
 * for the task list and taskId 21 for sign-in.
 */
package com.welvodor.calvovan.base.bridge.data.remote.api.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaTaskListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaGrowthTaskRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaLevelUpdateRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaUserLevelHomeRes
import com.welvodor.calvovan.base.bridge.post.entity.CheckInDialogEntity
import com.welvodor.calvovan.base.net.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface JaUserLevelApi {

    //成长值任务列表
    @POST("circle/v1/task/queryAllTaskByPage")
    suspend fun getGrowthTaskList(
        @Body growthTaskReq: JaTaskListReq
    ): NetworkResponse<JaPageRes<JaGrowthTaskRes>>

    //用户成长值-签到
    @POST("circle/v1/sign/add")
    suspend fun signIn(@Body taskId: Map<String, Int>): NetworkResponse<CheckInDialogEntity>

    //等级升级-修改状态
    @GET("circle/v1/userLevel/closeIsShow")
    suspend fun closeLevelUpdate(@Query("userId") userId: String): NetworkResponse<Boolean>

    //等级升级-获取等级
    @GET("circle/v1/userLevel/levelShow")
    suspend fun getLevelUpdateInfo(@Query("userId") userId: String): NetworkResponse<JaLevelUpdateRes>

    //我的等级详细信息
    @GET("circle/v1/userLevel/myLevelDetail")
    suspend fun getUserLevelHomeInfo(@Query("userId") userId: String): NetworkResponse<JaUserLevelHomeRes>

    class Proxy(val api: JaUserLevelApi) {

        // Only pageNum and pageSize are copied from pageReq into the JaTaskListReq. isShow is
        // always 1, so callers cannot change it here.
        suspend fun getGrowthTaskList(
            pageReq: JaPageReq
        ) = api.getGrowthTaskList(
            JaTaskListReq(
                isShow = 1,
                pageNum = pageReq.pageNum,
                pageSize = pageReq.pageSize
            )
        )

        // This call, getLevelUpdateInfo and getUserLevelHomeInfo pass userId unchanged as the
        // userId query parameter.
        suspend fun closeLevelUpdate(
            userId: String
        ) = api.closeLevelUpdate(
            userId
        )

        suspend fun getLevelUpdateInfo(
            userId: String
        ) = api.getLevelUpdateInfo(
            userId
        )

        suspend fun getUserLevelHomeInfo(
            userId: String
        ) = api.getUserLevelHomeInfo(
            userId
        )

        // Takes no arguments. The body is always the single-entry map taskId → 21, so every call
        // signs in against the same task.
        suspend fun signIn(

        ) = api.signIn(
            mapOf("taskId" to 21)
        )
    }
}
