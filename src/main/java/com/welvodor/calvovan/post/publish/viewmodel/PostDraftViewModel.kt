/*
 * Turns four UI asks (draft list, detail, delete and save) into repository calls. Each public
 * method emits into a private MutableSharedFlow from viewModelScope. The matching public flow maps
 * that trigger through flatMapLatest to a repository flow wrapped by loadingCatch and withLoading.
 * Each pipeline sends failures to the inherited layout state and setFail, and passes only
 * successful values on. The public flows are cold, so a request runs only while the view collects
 * them, once per collector.
 */
package com.welvodor.calvovan.post.publish.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPostPublishReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPostPublishRepository
import com.welvodor.calvovan.base.bridge.module.post.PostDraftDetailInfo
import com.welvodor.calvovan.base.bridge.module.post.draft.BaseDraftGroupItem
import com.welvodor.calvovan.base.widget.controller.viewmodel.LoadingViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transform

@HiltViewModel
@FlowPreview
@ExperimentalCoroutinesApi
class PostDraftViewModel @Inject constructor(private val repository: JaPostPublishRepository) :
    LoadingViewModel() {

    /**
     * Replays the last ask to each new collector: a refresh asked while the list is not shown
     * (a draft published from its detail) loads the list when it shows again.
     */
    private val listTrigger = MutableSharedFlow<String>(replay = 1)

    @OptIn(ExperimentalCoroutinesApi::class)
    val draftList: Flow<List<BaseDraftGroupItem>> = listTrigger.flatMapLatest {
        repository.getPostDraftList().loadingCatch().withLoading()
    }.transform {
        // A Failure switches the layout to no-network or error and is reported through setFail,
        // but emits nothing, so collectors only ever receive successful lists. Results that are
        // neither Failure nor Success are dropped.
        if (it is ApiResult.Failure) {
            // 4 marks a missing network, 3 any other failure
            if (it.throwable is NoNetException) {
                setLayoutState(LayoutStateType.STATE_NO_NETWORK)
            } else {
                setLayoutState(LayoutStateType.STATE_ERROR)
            }
            setFail(it.throwable)
        }
        if (it is ApiResult.Success) {
            emit(it.value)
        }
    }

    /**
     * Without replay, an id emitted while draftDetail has no collector is lost, so the view must
     * collect draftDetail before calling getDraftDetail.
     */
    private val detailTrigger = MutableSharedFlow<String>()

    @OptIn(ExperimentalCoroutinesApi::class)
    val draftDetail: Flow<PostDraftDetailInfo> = detailTrigger.distinctUntilChanged()
        .flatMapLatest { repository.getPostDraftDetail(it).loadingCatch().withLoading() }
        .transform {
            if (it is ApiResult.Failure) {
                if (it.throwable is NoNetException) {
                    setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    setLayoutState(LayoutStateType.STATE_ERROR)
                }
                setFail(it.throwable)
            }
            if (it is ApiResult.Success) {
                emit(it.value)
            }
        }

    /**
     * Carries the list position together with the post id, and both reach deletePostDraft as one
     * Pair. Like detailTrigger it has no replay.
     */
    private val deleteTrigger = MutableSharedFlow<Pair<Int, String>>()

    @OptIn(ExperimentalCoroutinesApi::class)
    val deleteResult: Flow<Int> = deleteTrigger
        .flatMapLatest { repository.deletePostDraft(it).loadingCatch().withLoading() }
        .transform {
            if (it is ApiResult.Failure) {
                if (it.throwable is NoNetException) {
                    setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    setLayoutState(LayoutStateType.STATE_ERROR)
                }
                setFail(it.throwable)
            }
            if (it is ApiResult.Success) {
                emit(it.value)
            }
        }

    private val saveTrigger = MutableSharedFlow<JaPostPublishReq>()

    @OptIn(ExperimentalCoroutinesApi::class)
    val saveResult: Flow<String> = saveTrigger
        .flatMapLatest { repository.addPostDraft(it).loadingCatch().withLoading() }
        .transform {
            if (it is ApiResult.Failure) {
                if (it.throwable is NoNetException) {
                    setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    setLayoutState(LayoutStateType.STATE_ERROR)
                }
                setFail(it.throwable)
            }
            if (it is ApiResult.Success) {
                emit(it.value)
            }
        }

    /**
     * Each call loads the list again.
     */
    fun getDraftList() = viewModelScope.launch { listTrigger.emit("") }

    /**
     * emit suspends, so it runs in a coroutine launched in viewModelScope, and the caller gets
     * that launch's Job back.
     */
    fun getDraftDetail(postId: String) = viewModelScope.launch { detailTrigger.emit(postId) }

    fun deleteDraft(position: Int, postId: String) =
        viewModelScope.launch { deleteTrigger.emit(Pair(position, postId)) }

    fun saveDraft(req: JaPostPublishReq) = viewModelScope.launch { saveTrigger.emit(req) }
}
