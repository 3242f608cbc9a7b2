/*
 * Defines the data contract for composing and publishing posts, covering templates, topics,
 * products, classifications, post and draft details and mention search. Every method is a suspend
 * function that returns a Flow of ApiResult, so callers call it from a coroutine and then collect
 * the flow to get the wrapped value or failure.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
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
import kotlinx.coroutines.flow.Flow

interface JaPostPublishRepository {

    suspend fun getTemplateList(): Flow<ApiResult<List<PostTemplate>>>

    /**
     * Both values come back together in one ApiResult: the template list first, then an Int.
     */
    suspend fun getTemplateListAndWattCoin(): Flow<ApiResult<Pair<List<PostTemplate>,Int>>>

    /**
     * Topic, product and mention searches all take JaSearchListReq and return one PageInfo page,
     * so a caller pages through them the same way.
     */
    suspend fun getTopicList(req: JaSearchListReq): Flow<ApiResult<PageInfo<PostTopic>>>

    suspend fun getProductListBySerial(req: JaProductListBySerialReq): Flow<ApiResult<PageInfo<Product>>>

    suspend fun getSearchProductList(req: JaSearchListReq): Flow<ApiResult<PageInfo<Product>>>

    suspend fun publishPost(req: JaPostPublishReq): Flow<ApiResult<Any>>

    suspend fun addTopic(name: String): Flow<ApiResult<PostTopic>>//新增分享话题

    suspend fun getPrimarySecondaryClassifyList(): Flow<ApiResult<List<PrimaryClassify>>>//获取一级二级分类列表

    suspend fun getPostDetail(postId: String): Flow<ApiResult<PostDetailInfo>>//获取帖子详情

    suspend fun updateTopicReadAmount(userId: String, postId: String): Flow<ApiResult<Long>>

    suspend fun getPostDraftList(): Flow<ApiResult<List<BaseDraftGroupItem>>>//获取草稿列表

    /**
     * The result type is Int, separate from the Pair passed in.
     */
    suspend fun deletePostDraft(deletePair: Pair<Int, String>): Flow<ApiResult<Int>>//删除草稿

    /**
     * Takes the same request type as publishPost, so one built request can either be saved as a
     * draft or published.
     */
    suspend fun addPostDraft(req: JaPostPublishReq): Flow<ApiResult<String>>//保存草稿

    suspend fun getPostDraftDetail(postId: String): Flow<ApiResult<PostDraftDetailInfo>>//获取草稿详情

    suspend fun getMentionUserList(req: JaSearchListReq): Flow<ApiResult<PageInfo<MentionUser>>>
}
