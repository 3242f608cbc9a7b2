/*
 * Declares the badge data operations: home info, paged list, detail, wearing, claiming and syncing
 * popup marks. The five suspend members each return a Flow of ApiResult wrapping their model.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaMedalListReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.medal.Medal
import com.welvodor.calvovan.base.bridge.module.medal.MedalHomeInfo
import com.welvodor.calvovan.base.net.NetworkResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.Call

/**
 * markMedalPop is the only member that is not suspend; it returns a Retrofit Call, so the caller
 * must execute or enqueue it.
 */
interface JaMedalRepository {

    // 获取徽章首页信息
    suspend fun getMedalHomeInfo(userId: String): Flow<ApiResult<MedalHomeInfo>>

    // 获取徽章分页列表
    suspend fun getMedalList(req: JaMedalListReq): Flow<ApiResult<PageInfo<Medal>>>

    // 获取指定徽章详情
    suspend fun getMedalDetail(medalId: String): Flow<ApiResult<Medal>>

    // 佩戴徽章
    suspend fun wearMedal(medalId: String): Flow<ApiResult<Boolean>>

    // 同步徽章弹出标记
    fun markMedalPop(medalIds: List<String>): Call<NetworkResponse<Boolean>>

    // 领取徽章
    suspend fun fetchMedal(): Flow<ApiResult<List<Medal>>>
}
