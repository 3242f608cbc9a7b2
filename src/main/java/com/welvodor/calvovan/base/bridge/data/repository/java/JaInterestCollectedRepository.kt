/*
 * Declares repository operations for interest classifications, industry interests, user info
 * collection and a newer-task dialog. Each method is suspend and returns a Flow of ApiResult, so
 * callers collect the flow to get either a result or an error. Several features come as a query
 * for whether a dialog should pop and a matching close call.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCollectedUserInfoReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaInterestedContentReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaUserListOnAdminRes
import com.welvodor.calvovan.base.bridge.module.CommunityUser
import com.welvodor.calvovan.base.bridge.module.InterestedCombineData
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import com.welvodor.calvovan.base.bridge.module.selection.RootClassify
import com.welvodor.calvovan.base.bridge.module.user.NewerTaskInfo
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow

interface JaInterestCollectedRepository {
    /**
     * userInfo may be null, and type is a plain Int that no enum in this signature limits.
     */
    suspend fun getInterestedClassifyList(
        userInfo: UserInfo?,
        type: Int
    ): Flow<ApiResult<List<RootClassify>>>

    /**
     * Sends the chosen primary classifications and emits a list of PrimaryClassify wrapped in an
     * ApiResult.
     */
    suspend fun addInterestedClassify(
        userInfo: UserInfo?,
        primaryList: List<PrimaryClassify>,
        type: Int
    ): Flow<ApiResult<List<PrimaryClassify>>>

    suspend fun isInterestedClassifyDialogPop(): Flow<ApiResult<Boolean>>

    /**
     * Every close and collect method here returns ApiResult<Any?>, so callers get no typed payload
     * from them.
     */
    suspend fun closeInterestedClassifyDialog(): Flow<ApiResult<Any?>>

    /****************** 行业相关 ***********************/
    suspend fun getInterestedIndustryClassifyList(): Flow<ApiResult<InterestedCombineData>>

    /**
     * Industry choices go in as JaInterestedContentReq items, and the result is a list of strings,
     * not classification objects.
     */
    suspend fun addInterestedIndustryClassify(
        req: List<JaInterestedContentReq>
    ): Flow<ApiResult<List<String>>>

    suspend fun closeInterestedIndustryClassifyDialog(): Flow<ApiResult<Any?>>

    suspend fun isInterestedIndustryClassifyDialogPop(): Flow<ApiResult<Boolean>>
    suspend fun collectUserInfo(req: JaCollectedUserInfoReq): Flow<ApiResult<Any?>>

    suspend fun getInterestedUserList(): Flow<ApiResult<List<CommunityUser>>>

    /**
     * The other pop checks emit a Boolean, but this one emits a NewerTaskInfo.
     */
    suspend fun isNewerTaskDialogPop(): Flow<ApiResult<NewerTaskInfo>>
    suspend fun closeNewerTaskDialog(): Flow<ApiResult<Any?>>
    /**
     * This is the only method here that takes a userId, and its result is a JaUserListOnAdminRes.
     */
    suspend fun getCollectUserInfo(userId: String): Flow<ApiResult<JaUserListOnAdminRes>>
}
