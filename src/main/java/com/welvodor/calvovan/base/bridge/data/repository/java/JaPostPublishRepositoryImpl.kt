/*
 * Turns each post-publishing operation of the remote Java API into a Flow of ApiResult. Every
 * method builds the same pipeline: a javaApi call, wrapped by FlowHelper.asFlow or by a flow
 * builder, then an optional mapping from the remote model to a module type through one of the
 * injected mappers, then ApiResult.Success, then catchNetworkError(null). Several methods hand the
 * fetch and mapping steps to top-level helpers that take the repository itself as an argument. No
 * method keeps state between calls, so each call builds a fresh flow.
 */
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
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The dependencies are public vals. This lets helpers that receive the repository as an argument
 * reach javaApi and the mappers.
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
     * catchNetworkError is the last operator, so it sits downstream of the API call and the
     * Success wrap. The String from the API is emitted without any mapping.
     */
    override suspend fun addPostDraft(req: JaPostPublishReq): Flow<ApiResult<String>> =
        FlowHelper.asFlow {
            javaApi.addPostDraft(req)
        }.map { ApiResult.Success(it) }.catchNetworkError(null)

    /**
     * The topic is created from its name alone. The remote response then goes through
     * jaTopicRemote2ModuleMapper, so collectors get a PostTopic and not the raw response.
     */
    override suspend fun addTopic(name: String): Flow<ApiResult<PostTopic>> =
        FlowHelper.asFlow {
            javaApi.addTopic(name)
        }.map { jaTopicRemote2ModuleMapper.map(it) }.map { ApiResult.Success(it) }.catchNetworkError(null)

    /**
     * Only the String half of the pair goes to the API. The Int half is echoed back on success.
     * For example, Pair(3, "d1") deletes "d1" and emits Success(3), whatever the API returned.
     */
    override suspend fun deletePostDraft(deletePair: Pair<Int, String>): Flow<ApiResult<Int>> =
        FlowHelper.asFlow {
            javaApi.deletePostDraft(deletePair.second)
        }.map { deletePair.first }.map { ApiResult.Success(it) }.catchNetworkError(null)

    /**
     * The flow builder is cold, so the fetch runs only when the result is collected. The same req
     * goes to both the fetch body and the mapping helper.
     */
    override suspend fun getMentionUserList(req: JaSearchListReq): Flow<ApiResult<PageInfo<MentionUser>>> =
        JaPostPublishRepositoryImplGetMentionUserListMap(flow { JaPostPublishRepositoryImplGetMentionUserListAsFlow(this@JaPostPublishRepositoryImpl, req)(this) }, req, this)
            .map { ApiResult.Success(it) }.catchNetworkError(null)


    /**
     * flowOn(Dispatchers.IO) affects only the operators above it. The API call therefore runs on
     * IO, while jaPostDetailRemote2ModuleMap and the Success wrap run in the collector's context.
     */
    override suspend fun getPostDetail(postId: String): Flow<ApiResult<PostDetailInfo>> =
        FlowHelper.asFlow {
            javaApi.getPostDetail(postId)
        }.map { it }.flowOn(Dispatchers.IO).map {
            jaPostDetailRemote2ModuleMap.map(it)
        }.map { ApiResult.Success(it) }.catchNetworkError(null)


    /**
     * The id is passed to the draft-detail endpoint. The response is mapped to PostDraftDetailInfo
     * by jaDraftDetailRemote2ModuleMap.
     */
    override suspend fun getPostDraftDetail(postId: String): Flow<ApiResult<PostDraftDetailInfo>> =
        FlowHelper.asFlow {
            javaApi.getPostDraftDetail(postId)
        }.map { jaDraftDetailRemote2ModuleMap.map(it) }.map { ApiResult.Success(it) }.catchNetworkError(null)


    /**
     * This takes no request. PostDraftListFetchFlow produces the remote data, and
     * PostDraftListMapFlow turns it into the list of draft group items.
     */
    override suspend fun getPostDraftList(): Flow<ApiResult<List<BaseDraftGroupItem>>> =
        PostDraftListMapFlow(PostDraftListFetchFlow(this), this)
            .map { ApiResult.Success(it) }.catchNetworkError(null)

    /**
     * collectTo(this) sends the source's output into the outer flow's collector. The classify
     * mapping helper then consumes that flow.
     */
    override suspend fun getPrimarySecondaryClassifyList(): Flow<ApiResult<List<PrimaryClassify>>> =
        PrimarySecondaryModuleMapFlow(flow { PrimarySecondaryClassifyListSource(this@JaPostPublishRepositoryImpl).collectTo(this) }, this)
            .map { ApiResult.Success(it) }.catchNetworkError(null)

    /**
     * The request is given to both the source and the mapping helper, so both steps see the same
     * serial request.
     */
    override suspend fun getProductListBySerial(req: JaProductListBySerialReq): Flow<ApiResult<PageInfo<Product>>> =
        ProductListBySerialMapFlow(flow { ProductListBySerialSource(this@JaPostPublishRepositoryImpl, req).collectTo(this) }, req, this)
            .map { ApiResult.Success(it) }.catchNetworkError(null)

    /**
     * This follows the same shape as getMentionUserList, with a different fetch body and mapping
     * helper.
     */
    override suspend fun getSearchProductList(req: JaSearchListReq): Flow<ApiResult<PageInfo<Product>>> =
        SearchProductListMapFlow(flow { SearchProductListFlowBody(this@JaPostPublishRepositoryImpl, req)(this) }, req, this)
            .map { ApiResult.Success(it) }.catchNetworkError(null)

    /**
     * fetchTemplateList runs inside the flow builder and receives the repository.
     * TemplateListMapFlow then produces the PostTemplate list.
     */
    override suspend fun getTemplateList(): Flow<ApiResult<List<PostTemplate>>> =
        TemplateListMapFlow(flow { fetchTemplateList(this@JaPostPublishRepositoryImpl) }, this)
            .map { ApiResult.Success(it) }.catchNetworkError(null)


    /**
     * The Int in the pair is the user's watt coins, fetched after the template list.
     */
    override suspend fun getTemplateListAndWattCoin(): Flow<ApiResult<Pair<List<PostTemplate>, Int>>> =
        TemplateListAndWattCoinFlow(TemplateListMapFlow(flow { fetchTemplateListAndWattCoin(this@JaPostPublishRepositoryImpl) }, this), this)
            .map { ApiResult.Success(it) }.catchNetworkError(null)

    /**
     * TopicSource.load emits into the builder's collector. TopicMapFlow maps the result using the
     * same req.
     */
    override suspend fun getTopicList(req: JaSearchListReq): Flow<ApiResult<PageInfo<PostTopic>>> =
        TopicMapFlow(flow { TopicSource(this@JaPostPublishRepositoryImpl, req).load(this) }, req, this)
            .map { ApiResult.Success(it) }.catchNetworkError(null)

    /**
     * The publish result is typed Any and is emitted without mapping.
     */
    override suspend fun publishPost(req: JaPostPublishReq): Flow<ApiResult<Any>> =
        FlowHelper.asFlow {
            javaApi.publishPost(req)
        }.map { ApiResult.Success(it) }.catchNetworkError(null)


    /**
     * Both ids go into one request body. The returned Long is passed through without mapping.
     */
    override suspend fun updateTopicReadAmount(
        userId: String, postId: String
    ): Flow<ApiResult<Long>> =
        FlowHelper.asFlow {
            javaApi.updateTopicReadAmount(userId, postId)
        }.map { ApiResult.Success(it) }.catchNetworkError(null)
}
