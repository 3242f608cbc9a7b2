package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.FlowHelper
import com.welvodor.calvovan.base.bridge.data.catchNetworkError
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.mapper.JaDraftDetailRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaMentionUserRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaMoreProduct2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaPostDetailRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaPostDraftListRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaPrimaryClassifyRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaSearchProductRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaTemplateRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaTopicRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaPostPublishApi
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPostPublishReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaProductListBySerialReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchListReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.post.MentionUser
import com.welvodor.calvovan.base.bridge.module.post.PostDetailInfo
import com.welvodor.calvovan.base.bridge.module.post.PostDraftDetailInfo
import com.welvodor.calvovan.base.bridge.module.post.PostTemplate
import com.welvodor.calvovan.base.bridge.module.post.PostTopic
import com.welvodor.calvovan.base.bridge.module.post.draft.BaseDraftGroupItem
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import com.welvodor.calvovan.base.bridge.module.selection.Product
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Each method wraps a single api call with FlowHelper.asFlow, maps the response to module types,
 * wraps it in ApiResult.Success and ends with catchNetworkError(null).
 */
class JaPostPublishRepositoryImpl(
    val javaApi: JaPostPublishApi.Proxy,
    val db: AppDatabase,
    val jaMentionUserRemote2ModuleMapper: JaMentionUserRemote2ModuleMapper,
    val jaTopicRemote2ModuleMapper: JaTopicRemote2ModuleMapper,
    val jaPrimaryClassifyRemote2ModuleMapper: JaPrimaryClassifyRemote2ModuleMapper,
    val jaMoreProduct2ModuleMapper: JaMoreProduct2ModuleMapper,
    val jaSearchProductRemote2ModuleMap: JaSearchProductRemote2ModuleMap,
    val jaTemplateRemote2ModuleMap: JaTemplateRemote2ModuleMap,
    val jaPostDraftListRemote2ModuleMap: JaPostDraftListRemote2ModuleMap,
    val jaDraftDetailRemote2ModuleMap: JaDraftDetailRemote2ModuleMap,
    val jaPostDetailRemote2ModuleMap: JaPostDetailRemote2ModuleMap
) : JaPostPublishRepository {

    /**
     * The String from the server is passed through as-is, with no mapper.
     */
    override suspend fun addPostDraft(req: JaPostPublishReq): Flow<ApiResult<String>> =
        FlowHelper.asFlow {
            javaApi.addPostDraft(req)
        }.map { ApiResult.Success(it) }.catchNetworkError(null)

    override suspend fun addTopic(name: String): Flow<ApiResult<PostTopic>> =
        FlowHelper.asFlow {
            javaApi.addTopic(name)
        }.map(jaTopicRemote2ModuleMapper).map { ApiResult.Success(it) }.catchNetworkError(null)

    /**
     * Only the String of the pair is sent to the server. The Int is never sent; it is echoed back
     * on success so the caller can tell which draft the result belongs to. The server response
     * itself is dropped.
     */
    override suspend fun deletePostDraft(deletePair: Pair<Int, String>): Flow<ApiResult<Int>> =
        FlowHelper.asFlow {
            javaApi.deletePostDraft(deletePair.second)
        }.map { deletePair.first }.map { ApiResult.Success(it) }.catchNetworkError(null)

    override suspend fun getMentionUserList(req: JaSearchListReq): Flow<ApiResult<PageInfo<MentionUser>>> =
        FlowHelper.asFlow {
            javaApi.getMentionUserList(req)
        }.map(
            jaMentionUserRemote2ModuleMapper.toPageInfo()
        ).map { ApiResult.Success(it) }.catchNetworkError(null)


    /**
     * flowOn(Dispatchers.IO) moves only the operators above it, the api call and the identity map,
     * onto IO. jaPostDetailRemote2ModuleMap and the Success wrapping run in the collector's
     * context.
     */
    override suspend fun getPostDetail(postId: String): Flow<ApiResult<PostDetailInfo>> =
        FlowHelper.asFlow {
            javaApi.getPostDetail(postId)
        }.map { it }.flowOn(Dispatchers.IO).map {
            jaPostDetailRemote2ModuleMap.map(it)
        }.map { ApiResult.Success(it) }.catchNetworkError(null)


    override suspend fun getPostDraftDetail(postId: String): Flow<ApiResult<PostDraftDetailInfo>> =
        FlowHelper.asFlow {
            javaApi.getPostDraftDetail(postId)
        }.map(
            jaDraftDetailRemote2ModuleMap
        ).map { ApiResult.Success(it) }.catchNetworkError(null)


    override suspend fun getPostDraftList(): Flow<ApiResult<List<BaseDraftGroupItem>>> =
        FlowHelper.asFlow {
            javaApi.getPostDraftList()
        }.map(
            jaPostDraftListRemote2ModuleMap.toList().toDomainMap()
        ).map { ApiResult.Success(it) }.catchNetworkError(null)

    override suspend fun getPrimarySecondaryClassifyList(): Flow<ApiResult<List<PrimaryClassify>>> =
        FlowHelper.asFlow {
            javaApi.getPrimarySecondaryClassifyList()
        }.map(
            jaPrimaryClassifyRemote2ModuleMapper.toList().toDomainMap()
        ).map { ApiResult.Success(it) }.catchNetworkError(null)

    /**
     * The page wrapper is kept and each record in it is mapped to Product.
     */
    override suspend fun getProductListBySerial(req: JaProductListBySerialReq): Flow<ApiResult<PageInfo<Product>>> =
        FlowHelper.asFlow {
            javaApi.getProductListBySerial(req)
        }.map(
            jaMoreProduct2ModuleMapper.toPageInfo().toDomainMap()
        ).map { ApiResult.Success(it) }.catchNetworkError(null)

    override suspend fun getSearchProductList(req: JaSearchListReq): Flow<ApiResult<PageInfo<Product>>> =
        FlowHelper.asFlow {
            javaApi.getSearchProductList(req)
        }.map(
            jaSearchProductRemote2ModuleMap.toPageInfo().toDomainMap()
        ).map { ApiResult.Success(it) }.catchNetworkError(null)

    override suspend fun getTemplateList(): Flow<ApiResult<List<PostTemplate>>> =
        FlowHelper.asFlow {
            javaApi.getTemplateList()
        }.map(
            jaTemplateRemote2ModuleMap.toList().toDomainMap()
        ).map { ApiResult.Success(it) }.catchNetworkError(null)


    /**
     * The Int in the pair is always 0 here. Only the template list is taken from the response,
     * through remote2Module().
     */
    override suspend fun getTemplateListAndWattCoin(): Flow<ApiResult<Pair<List<PostTemplate>, Int>>> =
        FlowHelper.asFlow {
            javaApi.getTemplateListAndWattCoin()
        }.map(
            jaTemplateRemote2ModuleMap.remote2Module()
        ).map {
            // The second value is fixed at 0 and does not come from the response.
            Pair(
                it, 0
            )
        }.map { ApiResult.Success(it) }.catchNetworkError(null)

    /**
     * toRecordPageInfo() is used here where the mention-user search uses toPageInfo().
     */
    override suspend fun getTopicList(req: JaSearchListReq): Flow<ApiResult<PageInfo<PostTopic>>> =
        FlowHelper.asFlow {
            javaApi.getTopicList(req)
        }.map(
            jaTopicRemote2ModuleMapper.toRecordPageInfo()
        ).map { ApiResult.Success(it) }.catchNetworkError(null)

    /**
     * The server response is wrapped untouched. The result is typed Any, so callers get no typed
     * payload.
     */
    override suspend fun publishPost(req: JaPostPublishReq): Flow<ApiResult<Any>> =
        FlowHelper.asFlow {
            javaApi.publishPost(req)
        }.map { ApiResult.Success(it) }.catchNetworkError(null)


    /**
     * Both ids go in one map keyed "userId" and "postId", and the keys must keep those exact
     * names. The returned Long is passed through without mapping.
     */
    override suspend fun updateTopicReadAmount(
        userId: String, postId: String
    ): Flow<ApiResult<Long>> =
        FlowHelper.asFlow {
            javaApi.updateTopicReadAmount(mapOf("userId" to userId, "postId" to postId))
        }.map { ApiResult.Success(it) }.catchNetworkError(null)
}
