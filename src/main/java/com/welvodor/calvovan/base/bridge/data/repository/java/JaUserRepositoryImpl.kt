/*
 * Implements the user repository by building one Flow chain per request: a source stage calls the
 * remote API through the proxy, optional map stages convert or store the result using the mappers
 * and database, and every chain ends with asApiResultFlow and then catchNetworkError(null). Most
 * stage helpers are handed the repository instance itself, which is how they reach its API,
 * database and mapper fields. Chains made with the flow builder are cold, so calling a method only
 * assembles the chain; the request is sent when it is collected, and again on each new collection.
 * Only getUserInfo adds flowOn here.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.FlowHelper
import com.welvodor.calvovan.base.bridge.data.catchNetworkError
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.mapper.JaAppUpdateRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaCommunityRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaCustomerOrderCountRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaFansRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaPostRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaStarRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaUserRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.UserLocal2ModuleMap
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaUserApi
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import com.welvodor.calvovan.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaAppUpdateInfoRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCommunityRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCustomerOrderCountListRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFansRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPhoneExistsRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaShareIdRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStarRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaUserInfoRes
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import java.io.File

/**
 * All dependencies arrive through the constructor as public vals, so the single instance passed to
 * the stage helpers below carries the API proxy, the database and one mapper per response type.
 */
class JaUserRepositoryImpl(
    val api: JaUserApi.Proxy,
    val db: AppDatabase,
    val jaUserRemote2LocalMapper: JaUserRemote2LocalMapper,
    val userLocal2ModuleMap: UserLocal2ModuleMap,
    val jaCommunityRemote2LocalMapper: JaCommunityRemote2LocalMapper,
    val jaFansRemote2LocalMapper: JaFansRemote2LocalMapper,
    val jaStarRemote2LocalMapper: JaStarRemote2LocalMapper,
    val jaPostRemote2LocalMapper: JaPostRemote2LocalMapper,
    val jaCustomerOrderCountRemote2LocalMapper: JaCustomerOrderCountRemote2LocalMapper,
    val jaAppUpdateRemote2LocalMapper: JaAppUpdateRemote2LocalMapper
) :
    JaUserRepository {

    /**
     * The three map stages wrap the source from the inside out, so Map1 sees the response first,
     * and userInfo goes to the first and third stages. flowOn(Dispatchers.IO) affects only the
     * stages above it, so the API call and all three map stages run on IO, while asApiResultFlow
     * and catchNetworkError run in the collector's context. Moving flowOn further down would
     * change which stages leave the caller's dispatcher.
     */
    override suspend fun getUserInfo(userInfo: UserInfo?): Flow<ApiResult<UserInfo>> =
        JaUserRepositoryImplGetUserInfoMap3(
            JaUserRepositoryImplGetUserInfoMap2(
                JaUserRepositoryImplGetUserInfoMap1(
                    flow(JaUserRepositoryImplGetUserInfoAsFlow1(this)), this, userInfo
                ), this
            ), this, userInfo
        ).flowOn(Dispatchers.IO)
            .asApiResultFlow()
            .catchNetworkError(null)

    /**
     * Inside the flow builder, this means the FlowCollector, so this@JaUserRepositoryImpl is
     * needed to pass the repository. The helper is then invoked with the collector and emits the
     * raw JaUserInfoRes, which the map stage reduces to a nullable String.
     */
    override suspend fun uploadAvatar(userInfo: UserInfo?, file: File): Flow<ApiResult<String?>> =
        UploadAvatarMapFlow(flow<JaUserInfoRes> { UploadAvatarFlow(this@JaUserRepositoryImpl, file)(this) }, this, userInfo)
            .asApiResultFlow()
            .catchNetworkError(null)

    /**
     * Emits the nickName that was sent, not the API's response value. The local copy is updated
     * only after the call succeeds.
     */
    override suspend fun modifyNickName(
        userInfo: UserInfo?,
        nickName: String
    ): Flow<ApiResult<String>> =
        ModifyNickNameMapFlow(ModifyNickNameFlow(this, nickName), this, nickName, userInfo)
            .asApiResultFlow()
            .catchNetworkError(null)

    /**
     * emit is a suspending call, so the callback given to fetchCompanyName runs in the builder's
     * suspending context. Each value it reports becomes one element for the map stage, which also
     * receives the submitted companyName and userInfo.
     */
    override suspend fun modifyCompanyName(
        userInfo: UserInfo?,
        companyName: String
    ): Flow<ApiResult<String>> =
        ModifyCompanyNameMapFlow(flow<String> { fetchCompanyName(api, companyName) { emit(it) } }, this, companyName, userInfo)
            .asApiResultFlow()
            .catchNetworkError(null)

    /**
     * Uses the same callback pattern as modifyCompanyName, but the source is typed Any?, so
     * whatever fetchIndustryName reports is passed on untyped. The stage that receives
     * industryName and userInfo produces the String result.
     */
    override suspend fun modifyIndustryName(
        userInfo: UserInfo?,
        industryName: String
    ): Flow<ApiResult<String>> =
        ModifyIndustryNameFlow(flow<Any?> { fetchIndustryName(api, industryName) { emit(it) } }, this, industryName, userInfo)
            .asApiResultFlow()
            .catchNetworkError(null)

    /**
     * The source comes from modifyJobNameSource, called outside any flow builder, so this here is
     * the repository and not a collector.
     */
    override suspend fun modifyJobName(
        userInfo: UserInfo?,
        jobName: String
    ): Flow<ApiResult<String>> =
        ModifyJobNameFlow(modifyJobNameSource(this, jobName), this, jobName, userInfo)
            .asApiResultFlow()
            .catchNetworkError(null)

    /**
     * The helper emits the names as a List<String>, and the map stage turns them into
     * AttributeModule entries.
     */
    override suspend fun getIndustryList(): Flow<ApiResult<List<AttributeModule?>?>> =
        IndustryListMapFlow(flow<List<String>> { IndustryListFlow(this@JaUserRepositoryImpl)(this) })
            .asApiResultFlow()
            .catchNetworkError(null)

    /**
     * Inside the builder, this is the FlowCollector, so jobListFlow receives only the collector
     * and not the repository, unlike IndustryListFlow in getIndustryList.
     */
    override suspend fun getJobList(): Flow<ApiResult<List<AttributeModule?>?>> =
        JobListMapFlow(flow<List<String>> { jobListFlow(this) })
            .asApiResultFlow()
            .catchNetworkError(null)

    /**
     * The fetcher emits the raw update response, and the map stage, given the repository, converts
     * it to a nullable AppUpdateInfo.
     */
    override suspend fun getAppUpdateInfo(): Flow<ApiResult<AppUpdateInfo?>> =
        AppUpdateInfoMapFlow(flow<JaAppUpdateInfoRes> { AppUpdateInfoFetcher(this@JaUserRepositoryImpl)(this) }, this)
            .asApiResultFlow()
            .catchNetworkError(null)

    /**
     * userId reaches only the fetcher; the map stage sees just the response and the repository.
     */
    override suspend fun getCommunityInfo(userId: String): Flow<ApiResult<CommunityInfo>> =
        CommunityInfoMapFlow(flow<JaCommunityRes> { CommunityInfoFetcher(this@JaUserRepositoryImpl, userId)(this) }, this)
            .asApiResultFlow()
            .catchNetworkError(null)

    /**
     * The list position is carried through so the caller can update that row.
     */
    override suspend fun starUser(position: Int, focusId: String): Flow<ApiResult<StarResult>> =
        StarUserMapFlow(StarUserFlow(this, focusId), position)
            .asApiResultFlow()
            .catchNetworkError(null)

    /**
     * As in starUser, position skips the network call and goes only to the map stage, which turns
     * the String response into the Int result; only focusId is sent.
     */
    override suspend fun cancelStarUser(position: Int, focusId: String): Flow<ApiResult<Int>> =
        CancelStarUserMapFlow(flow<String> { CancelStarUserFlowBuilder(this@JaUserRepositoryImpl, focusId)(this) }, position)
            .asApiResultFlow()
            .catchNetworkError(null)

    /**
     * req goes both to the source, which sends it, and to the map stage, so the request is
     * available again when the JaPageRes of JaFansRes is turned into PageInfo<FansInfo>.
     */
    override suspend fun getFansList(req: JaFansListReq): Flow<ApiResult<PageInfo<FansInfo>?>> =
        FansListMapFlow(flow<JaPageRes<JaFansRes>> { emitFansList(this@JaUserRepositoryImpl, req) }, req, this)
            .asApiResultFlow()
            .catchNetworkError(null)

    /**
     * Has the same shape as getFansList, with JaStarRes pages mapped to PageInfo<StarInfo>.
     */
    override suspend fun getStarList(req: JaFansListReq): Flow<ApiResult<PageInfo<StarInfo>?>> =
        StarPageInfoFlow(flow<JaPageRes<JaStarRes>> { fetchStarList(this@JaUserRepositoryImpl, req) }, req, this)
            .asApiResultFlow()
            .catchNetworkError(null)

    /**
     * with(FlowHelper) brings asFlow into scope, and inside it this means FlowHelper, so the item
     * mapper below is given this@JaUserRepositoryImpl explicitly.
     */
    override suspend fun getMyPostList(req: JaMyPostReq): Flow<ApiResult<PageInfo<PostItemEntity>?>> =
        with(FlowHelper) {
            // For each emitted page, a new ZangPostItemMapper is built and passed, together with
            // req and the raw page, to convertPageInfo, which yields the PageInfo<PostItemEntity>.
            asFlow { api.getMyPostList(req) }
                .map { JaPageInfoMapper.convertPageInfo(req, it, ZangPostItemMapper(this@JaUserRepositoryImpl)) }
                .asApiResultFlow()
                .catchNetworkError(null)
        }

    /**
     * Identical to getMyPostList except for the endpoint; both lists map their items with
     * ZangPostItemMapper.
     */
    override suspend fun getMyZangPostList(req: JaMyPostReq): Flow<ApiResult<PageInfo<PostItemEntity>?>> =
        with(FlowHelper) {
            asFlow { api.getMyZangPostList(req) }
                .map { JaPageInfoMapper.convertPageInfo(req, it, ZangPostItemMapper(this@JaUserRepositoryImpl)) }
                .asApiResultFlow()
                .catchNetworkError(null)
        }

    /**
     * There is no map stage, so the String the helper emits is exactly the value that
     * asApiResultFlow wraps.
     */
    override suspend fun validateOldPhone(
        phoneNumber: String,
        smsCode: String
    ): Flow<ApiResult<String>> =
        flow<String> { ValidateOldPhoneFlow(this@JaUserRepositoryImpl, phoneNumber, smsCode)(this) }
            .asApiResultFlow()
            .catchNetworkError(null)

    /**
     * The fetcher is called through fetch with the collector rather than invoked directly, and it
     * emits the raw JaPhoneExistsRes, which the outer stage reduces to a String.
     */
    override suspend fun checkPhoneExists(phoneNumber: String): Flow<ApiResult<String>> =
        PhoneExistsCheckFlow(flow<JaPhoneExistsRes> { PhoneExistsFetcher(this@JaUserRepositoryImpl, phoneNumber).fetch(this) })
            .asApiResultFlow()
            .catchNetworkError(null)

    /**
     * Unlike getUserInfo, this always emits a fresh UserInfo mapped from the saved entity, even
     * when userInfo is non-null. This chain has no flowOn, so the save runs in the collector's
     * context.
     */
    override suspend fun changePhone(
        userInfo: UserInfo?,
        phoneNumber: String,
        smsCode: String
    ): Flow<ApiResult<UserInfo?>> =
        ChangePhoneUserInfoFlow(
            ChangePhoneUserEntityFlow(flow<JaUserInfoRes> { ChangePhoneFlowBuilder(this@JaUserRepositoryImpl, phoneNumber, smsCode)(this) }, this, userInfo),
            this
        ).asApiResultFlow()
            .catchNetworkError(null)

    /**
     * The fetcher emits a JaShareIdRes, and the outer stage extracts a nullable String from it;
     * sharedId reaches only the fetcher.
     */
    override suspend fun getHomePageSharedDetail(sharedId: String): Flow<ApiResult<String?>> =
        HomePageSharedDetailIdFlow(flow<JaShareIdRes> { HomePageSharedDetailFlow(this@JaUserRepositoryImpl, sharedId)(this) })
            .asApiResultFlow()
            .catchNetworkError(null)

    /**
     * Here the request comes first and the collector second. The map stage gets req but not the
     * repository when it turns the page of strings into PageInfo<AttributeModule>.
     */
    override suspend fun getCompanyList(req: JaCompanyPageReq): Flow<ApiResult<PageInfo<AttributeModule>?>> =
        CompanyListMapFlow(flow<JaPageRes<String>> { emitCompanyList(req, this) }, req)
            .asApiResultFlow()
            .catchNetworkError(null)

    /**
     * No arguments are sent; the map stage uses the repository to convert the
     * JaCustomerOrderCountListRes into a nullable CustomerOrderCount.
     */
    override suspend fun getCustomerOrderCount(): Flow<ApiResult<CustomerOrderCount?>> =
        CustomerOrderCountMapFlow(flow<JaCustomerOrderCountListRes> { emitCustomerOrderCount(this@JaUserRepositoryImpl) }, this)
            .asApiResultFlow()
            .catchNetworkError(null)
}
