/*
 * Turns one-shot UI requests into flows of results. Each public method launches a coroutine in
 * viewModelScope that sends an id, or an empty string, into a private unbuffered channel. The
 * matching public flow reads that channel through receiveAsFlow, runs the repository call with
 * flatMapLatest, and unwraps the ApiResult through the private transform extension. That extension
 * drives the layout state inherited from ListViewModel. A send suspends until the matching flow is
 * being collected, so the UI should start collecting before it calls these methods.
 */
package com.welvodor.calvovan.solution.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaIdRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaShareDetailRes
import com.welvodor.calvovan.base.bridge.data.repository.java.JaInterestCollectedRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaShareRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaSolutionRepository
import com.welvodor.calvovan.base.bridge.home.entity.SolutionTypeEntity
import com.welvodor.calvovan.base.bridge.module.InterestedCombineData
import com.welvodor.calvovan.base.bridge.module.solution.SolutionDetail
import com.welvodor.calvovan.base.net.ApiErrorCodeManager
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class SolutionViewModel @Inject constructor(
    private val repository: JaSolutionRepository,
    private val interestedRepository: JaInterestCollectedRepository,
    private val shareRepository: JaShareRepository
) : ListViewModel() {

    // 方案分类
    private val solutionTypeTrigger = Channel<String>()
    /**
     * The sent string is ignored and only starts the load. flatMapLatest cancels a tab request
     * still in flight when a new trigger arrives, so only the latest call can emit.
     */
    val solutionTypeList: Flow<List<SolutionTypeEntity>> = solutionTypeTrigger
        .receiveAsFlow()
        .flatMapLatest {
            repository.getSolutionTabs()
        }
        .transform()

    //关注行业
    private val subscribedIndustryTrigger = Channel<String>()
    /**
     * Same trigger pattern as the solution tabs: the empty string from subscribeIndustry only
     * starts the request.
     */
    val combineDataFlow: Flow<InterestedCombineData> = subscribedIndustryTrigger
        .receiveAsFlow()
        .flatMapLatest {
            interestedRepository.getInterestedIndustryClassifyList()
        }
        .transform()

    // 方案详情
    private val initialSolutionDetailId=Channel<String>()
    /**
     * Initial load and refresh use separate channels. Each request is sent, the same id again too
     * (a retry, a second refresh).
     */
    val detailResult: Flow<SolutionDetail> =initialSolutionDetailId
        .receiveAsFlow()
        .flatMapLatest {
            repository.getSolutionDetail(it)
        }
        .transform(true)
    private val refreshSolutionDetailId = Channel<String>()
    private val realIdSource = Channel<String>()
    /**
     * distinctUntilChanged drops a value equal to the one just before it. Sending "a", "a", "b"
     * yields only "a" and "b".
     */
    val realId: Flow<String> =realIdSource
        .receiveAsFlow()
        .distinctUntilChanged()
    /**
     * This refresh path uses the inherited listTransform rather than the local transform, so the
     * removed-solution check does not run here.
     */
    val shareDetailResult: Flow<SolutionDetail> = refreshSolutionDetailId
        .receiveAsFlow()
        .listTransform {
            repository.getSolutionDetail(it)
        }

    // 点赞
    private val likeId = Channel<String>()
    /**
     * Every like is sent to the repository, even a repeat of the same id. A newer like cancels an
     * older call that has not finished.
     */
    val likeResult: Flow<Int> = likeId
        .receiveAsFlow()
        .flatMapLatest {
            repository.like(it)
        }
        .transform()

    // 取消点赞
    private val unLikeId = Channel<String>()
    val unlikeResult: Flow<Int> = unLikeId
        .receiveAsFlow()
        .flatMapLatest {
            repository.unlike(it)
        }
        .transform()

    // 添加到我的收藏
    private val addToFavoriteId = Channel<String>()
    val favoriteAddResult: Flow<Int> = addToFavoriteId
        .receiveAsFlow()
        .flatMapLatest {
            repository.addToFavorite(it)
        }
        .transform()

    // 从我的收藏移除
    private val removeFromFavoriteId = Channel<String>()
    val favoriteRemoveResult: Flow<Int> = removeFromFavoriteId
        .receiveAsFlow()
        .flatMapLatest {
            repository.removeFromFavorite(it)
        }
        .transform()

    // 订阅
    private val subscribeId = Channel<String>()
    val subscribeSuccess: Flow<Any?> = subscribeId
        .receiveAsFlow()
        .flatMapLatest {
            repository.subscribe(it)
        }
        .transform()

    // 取消订阅
    private val unsubscribeId = Channel<String>()
    val cancelSubscribeSuccess: Flow<Any?> = unsubscribeId
        .receiveAsFlow()
        .flatMapLatest {
            repository.unsubscribe(it)
        }
        .transform()
    // shareId分享id
    private val shareIdTrigger = Channel<String?>()

    /**
     * Unlike the detail flows, a shareId equal to the previous one is dropped before any request
     * is made. Calling loadShareDetail("x") twice fetches once. A null id reaches the repository
     * as an empty string through orEmpty.
     */
    val shareDetailRes: Flow<JaShareDetailRes<JaIdRes>> =shareIdTrigger
        .receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest {
            shareRepository.getSharedSolutionDetail(it.orEmpty())
        }
        .transform()

    /**
     * Returns the launched Job. The send suspends inside that coroutine until the flow's collector
     * takes the value, not in the caller.
     */
    fun fetchSolutionTypes() = viewModelScope.launch {
        solutionTypeTrigger.send("")
    }

    fun subscribeIndustry()= viewModelScope.launch {
        subscribedIndustryTrigger.send("")
    }

    fun loadDetail(id: String) = viewModelScope.launch {
        initialSolutionDetailId.send(id)
    }
    fun loadShareDetail(shareId: String?) = viewModelScope.launch {
        shareIdTrigger.send(shareId)
    }

    fun loadSolutionDetail(id: String) = viewModelScope.launch {
        refreshSolutionDetailId.send(id)
    }

    fun like(id: String) = viewModelScope.launch {
        likeId.send(id)
    }

    fun unlike(id: String) = viewModelScope.launch {
        unLikeId.send(id)
    }

    fun addFavorite(id: String) = viewModelScope.launch {
        addToFavoriteId.send(id)
    }

    fun cancelFavorite(id: String) = viewModelScope.launch {
        removeFromFavoriteId.send(id)
    }

    fun subscribe(id: String) = viewModelScope.launch {
        subscribeId.send(id)
    }

    fun cancelSubscribe(id: String) = viewModelScope.launch {
        unsubscribeId.send(id)
    }

    // 方案已删除
    private val deletedFavoriteChannel = Channel<String?>(Channel.UNLIMITED)
    val deletedFavorite: Flow<String?> = deletedFavoriteChannel.receiveAsFlow()

    /**
     * Failures emit nothing, so collectors receive only success values. An ApiResult that is
     * neither Failure nor Success is dropped silently.
     */
    private fun <T> Flow<ApiResult<T>>.transform(checkRemoved: Boolean = false): Flow<T> = transform { result ->
        if (result is ApiResult.Failure) {
            // The network or error state is set first. For a removed solution with checkRemoved,
            // it is then replaced by the empty state.
            if (result.throwable is NoNetException) setLayoutState(LayoutStateType.STATE_NO_NETWORK) else setLayoutState(LayoutStateType.STATE_ERROR)
            if (checkRemoved && ApiErrorCodeManager.isSolutionRemove(result.throwable)) {
                setLayoutState(LayoutStateType.STATE_EMPTY)
                deletedFavoriteChannel.trySend(result.throwable?.message)
            } else setFail(result.throwable)
        }
        // The content state is set before emit, so the layout already shows content when the
        // collector handles the value.
        if (result is ApiResult.Success) {
            setLayoutState(LayoutStateType.STATE_CONTENT)
            emit(result.value)
        }
    }
}
