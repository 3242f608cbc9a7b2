/*
 * Turns post and share-id requests into result streams for a home page that pages through lists.
 * Each load method launches in viewModelScope and emits into a hot shared flow with no replay.
 * Each public flow is cold: every collector subscribes to that shared flow and runs its own
 * repository calls. For the two post lists, loading state and status codes are reported through
 * ListViewModel helpers. Only pages that doPageSuccess passes to its callback reach collectors.
 */
package com.welvodor.calvovan.user.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaMyPostReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaUserRepository
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.post.entity.PostItemEntity
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
@Suppress("EXPERIMENTAL_API_USAGE")
class HomePageViewModel @Inject constructor(
    private val userRepository: JaUserRepository,
) : ListViewModel() {
    /**
     * With no replay or buffer, emit waits for every current subscriber, and a value emitted while
     * nothing subscribes is dropped.
     */
    private val myPostRequests = MutableSharedFlow<JaMyPostReq>()
    private val zangPostRequests = MutableSharedFlow<JaMyPostReq>()
    private val shareIdRequests = MutableSharedFlow<String>()

    // 10: first page loading, 11: loading a further page
    val myPostsResult: Flow<PageInfo<PostItemEntity>> = flow {
        // A request equal to the previous one is skipped, and a newer request cancels the
        // repository flow still running for the older one.
        myPostRequests
            .distinctUntilChanged()
            .transformLatest { req ->
                emitAll(userRepository.getMyPostList(req)
                    .onStart {
                        // Only a refresh turns the loading indicator on and posts 10; a request
                        // for a further page posts 11 without showing loading.
                        if (req.isRefresh) {
                            setLoading(true)
                            postStatus(10)
                        } else {
                            postStatus(11)
                        }
                    }
                    .onCompletion {
                        // This runs on success, failure and cancellation, so a request cut short
                        // by a newer one still clears loading.
                        setLoading(false)
                    })
            }
            .collect {
                // Every repository result is passed to both handlers.
                doPageFail(it)
                doPageSuccess(it) { pageInfo ->
                    emit(pageInfo)
                }
            }
    }

    /**
     * This is the same pipeline as myPostsResult, fed by loadZangPosts requests.
     */
    val zangPostsResult: Flow<PageInfo<PostItemEntity>> = flow {
        zangPostRequests
            .distinctUntilChanged()
            .transformLatest { req ->
                emitAll(userRepository.getMyZangPostList(req)
                    .onStart {
                        if (req.isRefresh) {
                            setLoading(true)
                            postStatus(10)
                        } else {
                            postStatus(11)
                        }
                    }
                    .onCompletion {
                        setLoading(false)
                    })
            }
            .collect {
                doPageFail(it)
                doPageSuccess(it) { pageInfo ->
                    emit(pageInfo)
                }
            }
    }

    // A failed request emits an empty string
    val sharedHomePageDetail: Flow<String> = flow {
        // Asking twice in a row for the same shareId makes only one call per collector.
        shareIdRequests.distinctUntilChanged().transformLatest { shareId ->
            emitAll(userRepository.getHomePageSharedDetail(shareId))
        }.collect { apiResult ->
            when (apiResult) {
                is ApiResult.Success -> {
                    // The cast throws if the repository returns a non-String value.
                    emit(apiResult.value as String)
                }

                is ApiResult.Failure -> {
                    val throwable = apiResult.throwable
                    emit("")
                }
            }
        }
    }

    /**
     * If nothing collects myPostsResult, the request is lost.
     */
    fun loadMyPosts(req: JaMyPostReq): Job = viewModelScope.launch {
        myPostRequests.emit(req)
    }

    /**
     * Suspends until zangPostsResult collectors receive the request.
     */
    fun loadZangPosts(req: JaMyPostReq): Job = viewModelScope.launch {
        zangPostRequests.emit(req)
    }

    /**
     * The request is dropped when sharedHomePageDetail has no collector.
     */
    fun loadSharedHomePageDetail(shareId: String): Job = viewModelScope.launch {
        shareIdRequests.emit(shareId)
    }
}
