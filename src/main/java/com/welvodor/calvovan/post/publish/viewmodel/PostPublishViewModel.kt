/*
 * Backs the post publishing screen: it loads templates and the coin balance, publishes posts, and
 * saves drafts when the template changes or the user exits. Callers send requests into rendezvous
 * channels; each public result flow collects its channel, drops a request equal to the one before,
 * and cancels a running repository call when a new request arrives. On failure it sets the layout
 * state and reports the error; on success it emits the value. A publish that breaks content rules
 * sends a URL into a separate stream.
 */
package com.welvodor.calvovan.post.publish.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPostPublishReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPostPublishRepository
import com.welvodor.calvovan.base.net.ApiErrorCodeManager
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.JsonUtils
import com.welvodor.calvovan.base.widget.controller.viewmodel.LoadingViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class PostPublishViewModel @Inject constructor(
    private val repository: JaPostPublishRepository
) : LoadingViewModel() {

    /**
     * 用于请求，获取发帖模板和瓦特币信息
     */
    private val templateRequests = Channel<String>()
    /**
     * This flow is cold, so collection only starts once a collector subscribes, and a second
     * collector would compete for the same channel.
     */
    val templateResults = flow {
        templateRequests
            .receiveAsFlow()
            .distinctUntilChanged()
            .transformLatest {
                emitAll(
                    repository.getTemplateListAndWattCoin()
                        .loadingCatch()
                        .onLoadingCompletion()
                )
            }
            .collect {
                // A failure emits nothing, so collectors only ever receive success values.
                if (it is ApiResult.Failure) {
                    val throwable = it.throwable
                    // 无网络时为 4，其余错误为 3
                    if (throwable is NoNetException) setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    else setLayoutState(LayoutStateType.STATE_ERROR)

                    setFail(throwable)
                }

                if (it is ApiResult.Success) emit(it.value)
            }
    }

    fun fetchTemplateListAndWattCoin() = viewModelScope.launch {
        // Every request is the same empty string, so distinctUntilChanged lets only the first one
        // through during a single collection of templateResults. The send suspends until that flow
        // is being collected.
        templateRequests.send("")
    }

    /**
     * 发布动态
     */
    private val publishRequests = Channel<JaPostPublishReq>()
    val publishResults = flow {
        publishRequests
            .receiveAsFlow()
            .distinctUntilChanged()
            .transformLatest {
                emitAll(
                    repository.publishPost(it)
                        .loadingCatch()
                        .onLoadingCompletion()
                )
            }
            .collect {
                if (it is ApiResult.Failure) {
                    val throwable = it.throwable
                    // 无网络时为 4，其余错误为 3
                    if (throwable is NoNetException) setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    else setLayoutState(LayoutStateType.STATE_ERROR)

                    // A content violation is not reported through setFail; the URL found under
                    // "data" in the error body goes to urlResults instead.
                    if (throwable is NetworkResponse.ApiErrorException && ApiErrorCodeManager.isPostViolation(
                            throwable
                        )
                    ) {
                        // 内容违规发送链接
                        val urlData = JsonUtils.getJsonObject(throwable.errorResponse, "data", null)
                        // Gives null when the error body has no "data" object, and null is still
                        // sent.
                        val urlStr = urlData?.getString("url")
                        // urlRequests is declared below, but this runs only at collection time,
                        // after it is initialised. The send suspends this collection until
                        // urlResults is collected.
                        urlRequests.send(urlStr)
                    } else {
                        setFail(throwable)
                    }
                }

                if (it is ApiResult.Success) emit(it.value)
            }
    }

    fun publishPost(req: JaPostPublishReq) = viewModelScope.launch {
        publishRequests.send(req)
    }

    /**
     * 获取链接地址
     */
    private val urlRequests = Channel<String?>()
    /**
     * The same URL twice in a row is delivered once.
     */
    val urlResults = urlRequests.receiveAsFlow().distinctUntilChanged()

    /**
     * 更改模板时自动生成草稿
     */
    fun addDraftByChangeTemplate(req: JaPostPublishReq): LiveData<String> = liveData {
        // Each call builds a new LiveData that saves once while it is observed. Unlike the exit
        // draft, there is no channel and no dropping of repeated requests.
        repository.addPostDraft(req)
            .loadingCatch()
            .onLoadingCompletion()
            .collectLatest {
                if (it is ApiResult.Failure) {
                    val throwable = it.throwable
                    // 无网络时为 4，其余错误为 3
                    if (throwable is NoNetException) setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    else setLayoutState(LayoutStateType.STATE_ERROR)

                    setFail(throwable)
                }

                if (it is ApiResult.Success) emit(it.value)
            }
    }

    /**
     * 退出时自动生成草稿
     */
    private val draftRequests = Channel<JaPostPublishReq>()
    val draftResults = flow {
        draftRequests
            .receiveAsFlow()
            .distinctUntilChanged()
            .transformLatest {
                // Saves the same way as addDraftByChangeTemplate, but requests go through a
                // channel, so a new exit draft cancels an unfinished one.
                emitAll(
                    repository.addPostDraft(it)
                        .loadingCatch()
                        .onLoadingCompletion()
                )
            }
            .collect {
                if (it is ApiResult.Failure) {
                    val throwable = it.throwable
                    // 无网络时为 4，其余错误为 3
                    if (throwable is NoNetException) setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    else setLayoutState(LayoutStateType.STATE_ERROR)

                    setFail(throwable)
                }

                if (it is ApiResult.Success) emit(it.value)
            }
    }

    fun addDraftByExit(req: JaPostPublishReq) = viewModelScope.launch {
        // Suspends until draftResults is being collected.
        draftRequests.send(req)
    }
}
