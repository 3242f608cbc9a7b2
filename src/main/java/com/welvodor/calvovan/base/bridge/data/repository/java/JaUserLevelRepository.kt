/*
 * Declares the contract for user-level and growth data: the level-update value, paged growth
 * tasks, level home info, closing a level update and signing in. Every method is a suspend
 * function returning a Flow of ApiResult, so callers must run it in a coroutine and collect the
 * flow to get the outcome.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.level.UserLevelHomeInfo
import com.welvodor.calvovan.base.bridge.post.entity.CheckInDialogEntity
import com.welvodor.calvovan.base.bridge.post.entity.UserTaskEntity
import kotlinx.coroutines.flow.Flow

interface JaUserLevelRepository {
    suspend fun getLevelUpdateInfo(userId: String): Flow<ApiResult<Int?>>
    suspend fun getGrowthTaskList(req: JaPageReq): Flow<ApiResult<PageInfo<UserTaskEntity>?>>
    suspend fun getUserLevelHomeInfo(userId: String): Flow<ApiResult<UserLevelHomeInfo?>>
    suspend fun closeLevelUpdate(userId: String): Flow<ApiResult<Boolean>>
    /**
     * Takes no arguments, and a success may still carry a null CheckInDialogEntity, so callers
     * must handle that case.
     */
    suspend fun signIn(): Flow<ApiResult<CheckInDialogEntity?>>
}
