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
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaUserListOnAdminRes
import com.welvodor.calvovan.base.bridge.module.CommunityUser
import com.welvodor.calvovan.base.bridge.module.InterestedCombineData
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import com.welvodor.calvovan.base.bridge.module.selection.RootClassify
import com.welvodor.calvovan.base.bridge.module.user.NewerTaskInfo
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Each method wraps one API call in a flow that maps the response to an ApiResult.Success and
 * passes it through catchNetworkError.
 */
class JaInterestCollectedRepositoryImpl(
    val api: JaInterestCollectedApi.Proxy,
    val db: AppDatabase,
    val jaRootClassifyRemote2ModuleMapper: JaRootClassifyRemote2ModuleMapper,
    val jaCommunityUserRemote2LocalMapper: JaCommunityUserRemote2LocalMapper

) : JaInterestCollectedRepository {

    override suspend fun getInterestedClassifyList(
        userInfo: UserInfo?,
        type: Int
    ): Flow<ApiResult<List<RootClassify>>> = FlowHelper.asFlow {
        // A null userInfo is sent as an empty userId instead of failing before the request.
        api.getInterestedClassifyList(userId = userInfo?.userId ?: "", type = type)
    }.map {
        jaRootClassifyRemote2ModuleMapper.map(it)
    }.map { ApiResult.Success(it) }
        .catchNetworkError(null)

    override suspend fun getInterestedIndustryClassifyList(): Flow<ApiResult<InterestedCombineData>> = FlowHelper.asFlow {
        api.getInterestedIndustryClassifyList()
    }.map {
        // Identity map: the response is emitted unchanged.
        it
    }.map { ApiResult.Success(it) }
        .catchNetworkError(null)


    override suspend fun addInterestedClassify(
        userInfo: UserInfo?,
        primaryList: MutableList<PrimaryClassify>,
        type: Int,
    ): Flow<ApiResult<List<PrimaryClassify>>> = FlowHelper.asFlow {
        // A null userInfo is sent as an empty userId. Only the ids of the selected classifies go
        // to the server, in list order.
        api.addInterestedClassify(userId = userInfo?.userId ?: "", primaryList.map {
            it.id
        }, type)
    }.map {
        // Emits the caller's own list instance rather than anything from the response, so a
        // success repeats back the classifies that were sent.
        primaryList
    }.map { ApiResult.Success(it) }
        .catchNetworkError(null)

    override suspend fun addInterestedIndustryClassify(req: MutableList<JaInterestedContentReq>): Flow<ApiResult<MutableList<String>>> = FlowHelper.asFlow {
        api.addInterestedIndustryClassify(req)
    }.map {
        // Reports the ids that were submitted, with null ids dropped, not data from the response.
        // An empty result can mean nothing was sent or every id was null.
        req.mapNotNull { item -> item.id }.toMutableList()
    }.map { ApiResult.Success(it) }
        .catchNetworkError(null)

    override suspend fun isInterestedClassifyDialogPop(): Flow<ApiResult<Boolean>> = FlowHelper.asFlow {
        api.isInterestedClassifyDialogPop()
    }.map {
        // A null response counts as false, so the dialog is only shown on an explicit true.
        it == true
    }.map { ApiResult.Success(it) }
        .catchNetworkError(null)

    override suspend fun isInterestedIndustryClassifyDialogPop(): Flow<ApiResult<Boolean>> = FlowHelper.asFlow {
        api.isInterestedIndustryClassifyDialogPop()
    }.map {
        it == true
    }.map { ApiResult.Success(it) }
        .catchNetworkError(null)

    override suspend fun closeInterestedClassifyDialog(): Flow<ApiResult<Any>> = FlowHelper.asFlow {
        api.closeInterestedClassifyDialog()
    }.map { ApiResult.Success(it) }
        .catchNetworkError(null)

    override suspend fun closeInterestedIndustryClassifyDialog(): Flow<ApiResult<Any>> = FlowHelper.asFlow {
        api.closeInterestedIndustryClassifyDialog()
    }.map { ApiResult.Success(it) }
        .catchNetworkError(null)

    override suspend fun getInterestedUserList(): Flow<ApiResult<MutableList<CommunityUser>>> = FlowHelper.asFlow {
        api.getInterestedUserList()
    }.map {
        jaCommunityUserRemote2LocalMapper.map(it)
    }.map { ApiResult.Success(it) }
        .catchNetworkError(null)

    override suspend fun getCollectUserInfo(userId: String): Flow<ApiResult<JaUserListOnAdminRes>> = FlowHelper.asFlow {
        api.getCollectUserInfo(userId)
    }.map {
        it
    }.map { ApiResult.Success(it) }
        .catchNetworkError(null)

    override suspend fun collectUserInfo(req: JaCollectedUserInfoReq): Flow<ApiResult<Any>> = FlowHelper.asFlow {
        api.collectUserInfo(req)
    }.map { ApiResult.Success(it) }
        .catchNetworkError(null)

    override suspend fun isNewerTaskDialogPop(): Flow<ApiResult<NewerTaskInfo>> = FlowHelper.asFlow {
        api.isNewerTaskDialogPop()
    }.map {
        it
    }.map { ApiResult.Success(it) }
        .catchNetworkError(null)

    override suspend fun closeNewerTaskDialog(): Flow<ApiResult<Any>> = FlowHelper.asFlow {
        api.closeNewerTaskDialog()
    }.map { ApiResult.Success(it) }
        .catchNetworkError(null)
}
