/*
 * Declares the user-account contract: loading and editing the profile, listing jobs, industries
 * and companies, changing phone numbers, fans and star relations, post lists, update info, shared
 * detail, community info and avatar upload. Every method is a suspend function returning a Flow of
 * ApiResult, so callers run it in a coroutine and collect the flow to read the outcome.
 * Profile-changing calls take the current UserInfo, which may be null, beside the new value.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCompanyPageReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFansListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaMyPostReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.attribute.AttributeModule
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderCount
import com.welvodor.calvovan.base.bridge.module.user.AppUpdateInfo
import com.welvodor.calvovan.base.bridge.module.user.CommunityInfo
import com.welvodor.calvovan.base.bridge.module.user.FansInfo
import com.welvodor.calvovan.base.bridge.module.user.StarInfo
import com.welvodor.calvovan.base.bridge.module.user.StarResult
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.welvodor.calvovan.base.bridge.post.entity.PostItemEntity
import kotlinx.coroutines.flow.Flow
import java.io.File

interface JaUserRepository {
    /**
     * The argument may be null, while the result type carries a non-null UserInfo.
     */
    suspend fun getUserInfo(userInfo: UserInfo?): Flow<ApiResult<UserInfo>>
    /**
     * The four modify methods share one shape: the current, possibly null, UserInfo plus the new
     * string value, answered by an ApiResult of String.
     */
    suspend fun modifyNickName(userInfo: UserInfo?, nickName: String): Flow<ApiResult<String>>
    suspend fun modifyCompanyName(userInfo: UserInfo?, companyName: String): Flow<ApiResult<String>>
    suspend fun modifyJobName(userInfo: UserInfo?, jobName: String): Flow<ApiResult<String>>
    suspend fun modifyIndustryName(userInfo: UserInfo?, industryName: String): Flow<ApiResult<String>>
    /**
     * Job and industry lists come back unpaged, and both the list and each element may be null, so
     * consumers must handle nulls at both levels.
     */
    suspend fun getJobList(): Flow<ApiResult<List<AttributeModule?>?>>
    suspend fun getIndustryList(): Flow<ApiResult<List<AttributeModule?>?>>
    /**
     * Unlike the job and industry lists, companies are fetched page by page through a
     * JaCompanyPageReq.
     */
    suspend fun getCompanyList(req: JaCompanyPageReq): Flow<ApiResult<PageInfo<AttributeModule>?>>
    /**
     * Needs both the new number and its SMS code, and the result may be a null UserInfo even on
     * success.
     */
    suspend fun changePhone(
        userInfo: UserInfo?,
        phoneNumber: String,
        smsCode: String
    ): Flow<ApiResult<UserInfo?>>

    suspend fun checkPhoneExists(phoneNumber: String): Flow<ApiResult<String>>
    suspend fun validateOldPhone(phoneNumber: String, smsCode: String): Flow<ApiResult<String>>
    suspend fun getCustomerOrderCount(): Flow<ApiResult<CustomerOrderCount?>>
    suspend fun getFansList(req: JaFansListReq): Flow<ApiResult<PageInfo<FansInfo>?>>
    /**
     * Starring returns a StarResult while cancelling returns an Int; both take an Int position
     * alongside focusId.
     */
    suspend fun starUser(position: Int, focusId: String): Flow<ApiResult<StarResult>>
    suspend fun cancelStarUser(position: Int, focusId: String): Flow<ApiResult<Int>>
    suspend fun getStarList(req: JaFansListReq): Flow<ApiResult<PageInfo<StarInfo>?>>
    /**
     * Both my-post lists page through the same JaMyPostReq and yield nullable pages of
     * PostItemEntity.
     */
    suspend fun getMyPostList(req: JaMyPostReq): Flow<ApiResult<PageInfo<PostItemEntity>?>>
    suspend fun getMyZangPostList(req: JaMyPostReq): Flow<ApiResult<PageInfo<PostItemEntity>?>>
    suspend fun getAppUpdateInfo(): Flow<ApiResult<AppUpdateInfo?>>
    suspend fun getHomePageSharedDetail(sharedId: String): Flow<ApiResult<String?>>
    suspend fun getCommunityInfo(userId: String): Flow<ApiResult<CommunityInfo>>
    /**
     * Takes the avatar as a java.io.File plus the possibly null UserInfo, and a success may carry
     * a null String.
     */
    suspend fun uploadAvatar(userInfo: UserInfo?, file: File): Flow<ApiResult<String?>>
}
