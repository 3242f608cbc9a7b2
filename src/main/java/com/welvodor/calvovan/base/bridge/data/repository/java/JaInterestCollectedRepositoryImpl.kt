/*
 * Exposes the interest-collection server calls as cold Flows of ApiResult. Each method builds its
 * pipeline the same way: a source flow makes the call through api, helpers shape the response into
 * module types, the value is wrapped in ApiResult.Success, and catchNetworkError(null) is applied
 * last. Because the sources are flow builders or FlowHelper.asFlow, no request is made until a
 * caller collects the returned Flow. Some helpers are handed the repository itself, so they reach
 * api, db and the two mappers through it.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.FlowHelper
import com.welvodor.calvovan.base.bridge.data.catchNetworkError
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.mapper.JaCommunityUserRemote2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaRootClassifyRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaInterestCollectedApi
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCollectedUserInfoReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaInterestedContentReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCommunityUserRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaDomainRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaInterestedPopRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaInterestedRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaUserListOnAdminRes
import com.welvodor.calvovan.base.bridge.module.CommunityUser
import com.welvodor.calvovan.base.bridge.module.InterestedCombineData
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import com.welvodor.calvovan.base.bridge.module.selection.RootClassify
import com.welvodor.calvovan.base.bridge.module.user.NewerTaskInfo
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The dependencies are public vals, so helpers given this instance can read api, db and the
 * mappers.
 */
class JaInterestCollectedRepositoryImpl(
    val api: JaInterestCollectedApi.Proxy,
    val db: AppDatabase,
    val jaRootClassifyRemote2ModuleMapper: JaRootClassifyRemote2ModuleMapper,
    val jaCommunityUserRemote2LocalMapper: JaCommunityUserRemote2LocalMapper

) : JaInterestCollectedRepository {

    /**
     * The fetch runs inside the flow builder and emits to that builder's collector. The mapped
     * list is made non-null, then its null entries are dropped: a null result gives Success of an
     * empty list, and [a, null, b] gives Success of [a, b]. catchNetworkError(null) sits after the
     * map, so it is downstream of both the fetch and the mapping.
     */
    override suspend fun getInterestedClassifyList(
        userInfo: UserInfo?,
        type: Int
    ): Flow<ApiResult<List<RootClassify>>> =
        JaInterestedClassifyMapFlow(flow<JaDomainRes> { JaInterestedClassifyFetchFlow(this@JaInterestCollectedRepositoryImpl, userInfo, type)(this) }, this)
            .map { ApiResult.Success(it.orEmpty().filterNotNull()) }
            .catchNetworkError(null)

    /**
     * There is no separate Success step here. The outermost helper already emits ApiResult values,
     * and they go straight to catchNetworkError.
     */
    override suspend fun getInterestedIndustryClassifyList(): Flow<ApiResult<InterestedCombineData>> =
        JaInterestedIndustryApiResultFlow(InterestedIndustryClassifyListFlow(flow<JaInterestedRes> { JaInterestedIndustryFetchFlow(this@JaInterestCollectedRepositoryImpl)(this) }))
            .catchNetworkError(null)

    override suspend fun addInterestedClassify(
        userInfo: UserInfo?,
        primaryList: List<PrimaryClassify>,
        type: Int,
    ): Flow<ApiResult<List<PrimaryClassify>>> =
        // A null userInfo is sent as an empty userId. Only the ids of the selected classifies go
        // to the server, in list order; a success repeats back the classifies that were sent.
        AddInterestedClassifyMapFlow(FlowHelper.asFlow {
            api.addInterestedClassify(userId = userInfo?.userId ?: "", primaryList.map { it.id }, type)
        }, primaryList).map { ApiResult.Success(it) }
            .catchNetworkError(null)

    /**
     * The same req list goes to the server call and to the mapper. The mapper derives the reported
     * ids from req.
     */
    override suspend fun addInterestedIndustryClassify(req: List<JaInterestedContentReq>): Flow<ApiResult<List<String>>> =
        // Reports the submitted ids, not data from the response.
        AddInterestedIndustryMapFlow(FlowHelper.asFlow { api.addInterestedIndustryClassify(req) }, req)
            .map { ApiResult.Success(it) }
            .catchNetworkError(null)

    override suspend fun isInterestedClassifyDialogPop(): Flow<ApiResult<Boolean>> =
        // Only isPop "1" shows the dialog.
        InterestedClassifyDialogPopSuccessFlow(IsInterestedClassifyDialogPopMapper(flow<JaInterestedPopRes> { collectIsInterestedClassifyDialogPop(this@JaInterestCollectedRepositoryImpl) }))
            .catchNetworkError(null)

    /**
     * This is the industry counterpart of isInterestedClassifyDialogPop. The outer helper emits
     * ApiResult directly, so no Success step follows.
     */
    override suspend fun isInterestedIndustryClassifyDialogPop(): Flow<ApiResult<Boolean>> =
        IsInterestedIndustryApiResultFlow(IsInterestedIndustryClassifyDialogPopMapper(flow<JaInterestedPopRes> { collectIsInterestedIndustryClassifyDialogPop(this@JaInterestCollectedRepositoryImpl) }))
            .catchNetworkError(null)

    /**
     * The builder's collector is passed to the close helper, which emits the result. The close
     * request is only sent when this Flow is collected.
     */
    override suspend fun closeInterestedClassifyDialog(): Flow<ApiResult<Any?>> =
        CloseInterestedClassifyDialogApiResultFlow(flow<Any?> { closeInterestedClassifyDialogFlow(this) })
            .catchNetworkError(null)

    override suspend fun closeInterestedIndustryClassifyDialog(): Flow<ApiResult<Any?>> =
        CloseInterestedIndustryClassifyDialogResultFlow(flow<Any?> { closeInterestedIndustryClassifyDialogFlow(this) })
            .catchNetworkError(null)

    /**
     * The source emits raw JaCommunityUserRes lists. The repository is passed beside it so the
     * next stage can reach the mappers, and the outermost helper produces the ApiResult.
     */
    override suspend fun getInterestedUserList(): Flow<ApiResult<List<CommunityUser>>> =
        InterestedUserListSuccessFlow(InterestedUserListFlow(flow<List<JaCommunityUserRes>> { InterestedUserListAsFlowBody(this@JaInterestCollectedRepositoryImpl)(this) }, this))
            .catchNetworkError(null)

    /**
     * The flow from getCollectUserInfoFlow is shaped by the helper and then wrapped, so Success
     * holds a JaUserListOnAdminRes.
     */
    override suspend fun getCollectUserInfo(userId: String): Flow<ApiResult<JaUserListOnAdminRes>> =
        GetCollectUserInfoMapFlow(getCollectUserInfoFlow(userId))
            .map { ApiResult.Success(it) }
            .catchNetworkError(null)

    /**
     * Whatever collectUserInfoFlow emits, including null, is wrapped unchanged in Success.
     */
    override suspend fun collectUserInfo(req: JaCollectedUserInfoReq): Flow<ApiResult<Any?>> =
        collectUserInfoFlow(req).map { ApiResult.Success(it) }
            .catchNetworkError(null)

    /**
     * The pop response is turned into NewerTaskInfo before it is wrapped in Success.
     */
    override suspend fun isNewerTaskDialogPop(): Flow<ApiResult<NewerTaskInfo>> =
        NewerTaskInfoFlow(flow<JaInterestedPopRes> { emitInterestedPop(this) })
            .map { ApiResult.Success(it) }
            .catchNetworkError(null)

    /**
     * As with the other close calls, the request is sent only on collection, and the helper emits
     * the ApiResult itself.
     */
    override suspend fun closeNewerTaskDialog(): Flow<ApiResult<Any?>> =
        CloseNewerTaskDialogResultFlow(flow<Any?> { closeNewerTaskDialogFlow(this) })
            .catchNetworkError(null)
}
