/*
 * Supplies pages of mention-user search results to the PageSearchViewModel base by forwarding each
 * request to the post-publish repository. Hilt builds it with that repository injected, and the
 * base class's type parameter makes each page's items MentionUser.
 */
package com.welvodor.calvovan.external.tiktok.comment.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchListReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPostPublishRepository
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.post.MentionUser
import com.welvodor.calvovan.base.widget.search.PageSearchViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow

@HiltViewModel
@FlowPreview
@ExperimentalCoroutinesApi
class MentionUserListViewModel @Inject constructor(
    private val repository: JaPostPublishRepository
) : PageSearchViewModel<MentionUser>() {

    /**
     * Passes the request unchanged, so any paging or keyword fields in JaSearchListReq reach the
     * repository exactly as the caller set them.
     */
    override suspend fun fetchPageList(req: JaSearchListReq): Flow<ApiResult<PageInfo<MentionUser>>>? {
        return repository.getMentionUserList(req)
    }

}
