/*
 * Turns list-page requests into a stream of paged video results, and separately fetches a post's
 * view count for the UI. loadVideoList pushes a JaVideoRequest into a shared flow. Once something
 * collects the cold videos flow, it skips repeated requests, fetches each page through the
 * repository and reports loading status. It then passes every result through the page failure and
 * success handlers before emitting it. nextVideos repeats this pipeline on its own request flow,
 * and refreshLookCount returns a LiveData that yields the count or sets an error layout state.
 */
package com.welvodor.calvovan.external.tiktok.comment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaRefreshLookCountReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaVideoRequest
import com.welvodor.calvovan.base.bridge.data.repository.java.JaCommunityRepository
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.video.TikTokVideo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel

import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

import javax.inject.Inject

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class TikTokViewModel @Inject constructor(
    private val repository: JaCommunityRepository
) : ListViewModel() {
    //视频列表
    private val videoRequests = MutableSharedFlow<JaVideoRequest>()
    /**
     * Nothing runs until videos is collected, and videoRequests keeps no replay, so requests
     * emitted before collection starts are lost.
     */
    val videos = flow {
        // A request equal to the previous one, by JaVideoRequest's equality, is skipped instead of
        // fetched again.
        videoRequests.asSharedFlow().distinctUntilChanged()
            .transformLatest {
                // transformLatest cancels the fetch still running for an older request when a
                // newer one arrives, so only the newest request's results reach the collector.
                emitAll(
                    repository.getVideoList(it)
                        .onStart {
                            // 11: loading more, 10: refreshing
                            if (!it.isRefresh) {
                                postStatus(11)
                            } else {
                                // This pairs with onCompletion's setLoading(false), which runs
                                // whether the fetch succeeds, fails or is cancelled.
                                setLoading(true)
                                postStatus(10)
                            }
                        }
                        .onCompletion { setLoading(false) }
                )
            }.collect {
                // Both handlers get every result, and only the success callback forwards a value
                // to collectors.
                doPageFail(it)
                doPageSuccess(it) {
                    emit(it)
                }
            }
    }
    private val nextVideoRequests = MutableSharedFlow<JaVideoRequest>()
    /**
     * This works like videos but is fed only by nextVideoRequests, so its duplicate check and
     * cancellation are separate.
     */
    val nextVideos = flow {
        nextVideoRequests.asSharedFlow().distinctUntilChanged()
            .transformLatest {
                emitAll(
                    repository.getVideoList(it)
                        .onStart {
                            // 11: loading more, 10: refreshing
                            if (!it.isRefresh) {
                                postStatus(11)
                            } else {
                                setLoading(true)
                                postStatus(10)
                            }
                        }
                        .onCompletion { setLoading(false) }
                )
            }.collect {
                doPageFail(it)
                doPageSuccess(it) {
                    emit(it)
                }
            }
    }

    /**
     * Each call builds a new LiveData whose request starts when it gains an active observer,
     * reading the user id from LoginHelper at that moment.
     */
    fun refreshLookCount(postId: String): LiveData<Long> = liveData {
        repository.refreshLookCount(JaRefreshLookCountReq(LoginHelper.getUserId(), postId))
            .onLoadingStart()
            .onLoadingCompletion()
            .collectLatest {
                when (it) {
                    is ApiResult.Success -> emit(it.value)
                    is ApiResult.Failure -> {
                        // 4: no network, 3: other error
                        when (it.throwable) {
                            is NoNetException -> setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                            else -> setLayoutState(LayoutStateType.STATE_ERROR)
                        }
                        setFail(it.throwable)
                    }
                }
            }
    }

    fun loadVideoList(
        frm: String, topId: String, pageNum: Int, pageSize: Int, resourceId: String = ""
    ) = viewModelScope.launch {
        // The constructor takes resourceId before pageNum and pageSize, unlike this method's
        // parameter order.
        videoRequests.emit(
            JaVideoRequest(
                frm,
                topId,
                resourceId,
                pageNum,
                pageSize
            )
        )
    }

}
