/*
 * Declares the Retrofit endpoints behind post publishing, plus a Proxy that callers use instead of
 * the interface. These endpoints cover the category tree, drafts, post detail, topics, user
 * mentions, product search, templates and read counting. The Proxy either builds each request body
 * from plain ids or strings or passes a ready request through, and it returns the NetworkResponse
 * untouched. Drafts and published posts share the detail endpoint, and drafts are saved with the
 * same JaPostPublishReq type used to publish.
 */
package com.welvodor.calvovan.base.bridge.data.remote.api.java

import com.welvodor.calvovan.base.bridge.common.net.response.SearchProductRes
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaAddTopicReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPostDeleteReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPostDetailReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPostPublishReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaProductListBySerialReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaRefreshLookCountReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchProductListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMyPrimaryClassifyRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMyWattCoinRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPostDetailRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPostDraftRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaProductRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaTemplateRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaTopicRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaUserInfoRes
import com.welvodor.calvovan.base.net.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface JaPostPublishApi {

    @POST("circle/v1/class/classTree")
    suspend fun getPrimarySecondaryClassifyList(): NetworkResponse<List<JaMyPrimaryClassifyRes>>

    /**
     * The body is typed Any; the Proxy always sends a new Any() here, so this client sets no
     * request fields for this call.
     */
    @POST("circle/v1/post/toAdd")
    suspend fun getMyWattCoin(@Body req: Any): NetworkResponse<JaMyWattCoinRes>

    /**
     * The response is typed Any, so callers receive no typed model for the publish result.
     */
    @POST("circle/v1/post/add")
    suspend fun publishPost(@Body req: JaPostPublishReq): NetworkResponse<Any>

    @POST("circle/v1/post/addDraft")
    suspend fun addPostDraft(@Body req: JaPostPublishReq): NetworkResponse<String>

    /**
     * The draft list response is a plain List rather than a JaPageRes, even though the request is
     * a page request.
     */
    @POST("circle/v1/post/draftList")
    suspend fun getPostDraftList(@Body req: JaPageReq): NetworkResponse<List<JaPostDraftRes>>

    @POST("circle/v1/post/detail")
    suspend fun getPostDetail(@Body req: JaPostDetailReq): NetworkResponse<JaPostDetailRes>

    /**
     * The name refers to drafts, but the call posts to the general post delete endpoint with a
     * JaPostDeleteReq that carries only the post id.
     */
    @POST("circle/v1/post/delete")
    suspend fun deletePostDraft(@Body req: JaPostDeleteReq): NetworkResponse<String>

    @POST("circle/v1/topic/addTopic")
    suspend fun addTopic(@Body req: JaAddTopicReq): NetworkResponse<JaTopicRes>

    @POST("circle/v1/topic/queryTopicByPage")
    suspend fun getTopicList(@Body req: JaSearchListReq): NetworkResponse<JaPageRes<JaTopicRes>>

    @POST("circle/v1/user/queryUserByPage")
    suspend fun getMentionUserList(@Body req: JaSearchListReq): NetworkResponse<JaPageRes<JaUserInfoRes>>

    @POST("circle/v1/ptProduct/list")
    suspend fun getSearchProductList(@Body req: JaSearchProductListReq): NetworkResponse<JaPageRes<SearchProductRes>>

    @POST("circle/v1/ptProduct/selectSeriesProductsList")
    suspend fun getSerialProductList(@Body req: JaProductListBySerialReq): NetworkResponse<JaPageRes<JaProductRes>>

    @GET("circle/v1/postTemplate/list")
    suspend fun getTemplateList(): NetworkResponse<List<JaTemplateRes>>

    @POST("circle/v1/statistics/look")
    suspend fun updateTopicReadAmount(@Body req: JaRefreshLookCountReq): NetworkResponse<Long>

    class Proxy(val api: JaPostPublishApi) {

        suspend fun getPrimarySecondaryClassifyList() = api.getPrimarySecondaryClassifyList()

        suspend fun getMyWattCoin() = api.getMyWattCoin(Any())

        suspend fun publishPost(req: JaPostPublishReq) = api.publishPost(req)

        suspend fun addPostDraft(req: JaPostPublishReq) = api.addPostDraft(req)

        // Requests the draft list with JaPageReq.noPage instead of taking page arguments from the
        // caller.
        suspend fun getPostDraftList() = api.getPostDraftList(JaPageReq.noPage)

        suspend fun getPostDetail(postId: String) = api.getPostDetail(JaPostDetailReq(postId))

        // Uses the same endpoint and request as getPostDetail, so a draft is fetched by its id
        // exactly like a published post.
        suspend fun getPostDraftDetail(postId: String) = api.getPostDetail(JaPostDetailReq(postId))

        suspend fun deletePostDraft(postId: String) = api.deletePostDraft(JaPostDeleteReq(postId))

        suspend fun addTopic(name: String) = api.addTopic(JaAddTopicReq(name))

        suspend fun getTopicList(req: JaSearchListReq) = api.getTopicList(req)

        suspend fun getMentionUserList(req: JaSearchListReq) = api.getMentionUserList(req)

        // Converts the shared search request into the product search shape by copying only
        // keyWords, pageNum and pageSize. For example, keyword "lamp", page 2 and size 20 pass
        // through as they are.
        suspend fun getSearchProductList(req: JaSearchListReq) =
            api.getSearchProductList(JaSearchProductListReq(req.keyWords, req.pageNum, req.pageSize))

        suspend fun getProductListBySerial(req: JaProductListBySerialReq) =
            api.getSerialProductList(req)

        suspend fun getTemplateList() = api.getTemplateList()

        // Sends the user and post ids to the look statistics endpoint, which answers with a Long.
        suspend fun updateTopicReadAmount(userId: String, postId: String) =
            api.updateTopicReadAmount(JaRefreshLookCountReq(userId, postId))

    }

}
