/*
 * Plugs the mention-user query into PageSearchViewModel: fetchPageList, overridden from that base
 * class, takes a JaSearchListReq and returns the repository's flow of paged MentionUser results.
 */
package com.welvodor.calvovan.post.base.viewmodel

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

/**
 * Hilt builds this view model and injects the repository through the constructor.
 */
@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class MentionUserListViewModel @Inject constructor(
    private val repository: JaPostPublishRepository
) : PageSearchViewModel<MentionUser>() {

    /**
     * The flow from getMentionUserList is returned as is, with no mapping, filtering or caching
     * here.
     */
    override suspend fun fetchPageList(req: JaSearchListReq): Flow<ApiResult<PageInfo<MentionUser>>> {
        return repository.getMentionUserList(req)
    }
}
