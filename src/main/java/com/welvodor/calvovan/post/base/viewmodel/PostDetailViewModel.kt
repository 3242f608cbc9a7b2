/*
 * Loads a post's detail and reports its read amount on request. Callers push a post id into one of
 * two private channels through getPostDetail or updateReadAmount, and the matching public flow
 * turns each id into a repository call, keeping only the newest call running. Detail results come
 * out as the post or as null, while read-amount results come out only on success. Because the
 * channels have no buffer, the flows must be collected before requests are sent; otherwise each
 * send waits for a collector.
 */
package com.welvodor.calvovan.post.base.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPostPublishRepository
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.post.PostDetailInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.LoadingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 *Description：帖子详情页ViewModel
 */
@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class PostDetailViewModel @Inject constructor(private val publishRepository: JaPostPublishRepository) :
    LoadingViewModel() {

    /**
     * These channels have no buffer, and each id goes to exactly one receiver. If two places
     * collect the same flow, requests are split between them rather than shared.
     */
    private val postIdRequests = Channel<String>()
    private val readAmountRequests = Channel<String>()

    // Emits null when loading the post detail fails
    val postDetailFlow: Flow<PostDetailInfo?> = flow {
        // Each request loads the post again (the page's refresh after a pull, a payment, a download
        // or an accepted answer); a new request cancels the older one still in flight.
        postIdRequests
            .receiveAsFlow()
            .flatMapLatest { postId ->
                publishRepository.getPostDetail(postId)
                    .loadingCatch()
                    .onLoadingCompletion()
            }.collect { res ->
                if (res is ApiResult.Failure) {
                    res.throwable
                    emit(null)
                }
                if (res is ApiResult.Success) {
                    val value = res.value
                    emit(value)
                }
            }
    }

    val readAmountFlow: Flow<Long> = flow {
        // distinctUntilChanged drops an id equal to the one just before it, so reporting the same
        // post twice in a row sends one update. The user id is read when each request starts.
        readAmountRequests
            .receiveAsFlow()
            .distinctUntilChanged()
            .flatMapLatest { postId ->
                publishRepository.updateTopicReadAmount(LoginHelper.getUserId(), postId)
                    .loadingCatch()
                    .onLoadingCompletion()
            }.collect { res ->
                if (res is ApiResult.Success) {
                    val value = res.value
                    emit(value)
                }
        }
    }

    /**
     * The launched job stays suspended until a collector of postDetailFlow takes the id.
     */
    fun getPostDetail(postId: String) = viewModelScope.launch {
        postIdRequests.send(postId)
    }

    fun updateReadAmount(postId: String) = viewModelScope.launch {
        readAmountRequests.send(postId)
    }

}
