/*
 * Each public function launches a coroutine in viewModelScope and sends its argument into a
 * private channel. The matching public flow reads that channel with receiveAsFlow and turns each
 * value into a repository call through flatMapLatest. It then maps the ApiResult into emitted
 * values, or into layout and failure state kept by ListViewModel. The home-info and list flows set
 * loading and post status codes themselves, while the detail and wear flows use withFailure and
 * withLoading. Nothing is requested until some collector is reading the matching flow.
 */
package com.welvodor.calvovan.user.medal.viewmodel

import androidx.lifecycle.viewModelScope

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaMedalListReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaMedalRepository
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.medal.Medal
import com.welvodor.calvovan.base.bridge.module.medal.MedalHomeInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel

import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform

import javax.inject.Inject

/**
 * <pre>
 *     desc   : 勋章
 * </pre>
 */
@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class MedalViewModel @Inject constructor(private val repository: JaMedalRepository) : ListViewModel() {

    /**
     * Built with the default constructor, so sends rendezvous: a send in getMedalHomeInfo waits
     * until medalHomeInfo is being collected.
     */
    private val userIdFlow = Channel<String>()
    /**
     * Every request is made, the same user id again too (a refresh). A newer one cancels the
     * request still running, and onCompletion still clears loading when that happens.
     */
    val medalHomeInfo: Flow<MedalHomeInfo> = userIdFlow
        .receiveAsFlow()
        .flatMapLatest { userId ->
            repository.getMedalHomeInfo(userId)
                .onStart {
                    setLoading(true)
                    postStatus(10)
                }.onCompletion { setLoading(false) }
        }
        .transform {
            // On Failure, the layout state becomes no-network for a NoNetException and 3 for any
            // other throwable, status 15 is posted, setFail gets the throwable, and nothing is
            // emitted. On Success, status 13 is posted and the value is emitted.
            when (it) {
                is ApiResult.Failure -> {
                    val throwable = it.throwable
                    if (throwable is NoNetException) setLayoutState(LayoutStateType.STATE_NO_NETWORK) else setLayoutState(
                        3
                    )
                    postStatus(15)
                    setFail(throwable)
                }
                is ApiResult.Success -> {
                    val result = it.value
                    postStatus(13)
                    emit(result)
                }
            }
        }

    private val medalListRequestFlow = Channel<JaMedalListReq>()
    /**
     * Every request is made, the first page again too (a refresh). A newer request cancels the
     * page load still in flight.
     */
    val medalPageFlow: Flow<PageInfo<Medal>> = medalListRequestFlow
        .receiveAsFlow()
        .flatMapLatest { medalListReq: JaMedalListReq ->
            repository.getMedalList(medalListReq)
                .onStart {
                    // Only a refresh sets loading true and posts 10. A later page posts 11
                    // instead, yet onCompletion still sets loading false.
                    if (medalListReq.isRefresh) {
                        setLoading(true)
                        postStatus(10)
                    } else {
                        postStatus(11)
                    }
                }
                .onCompletion { setLoading(false) }
        }
        .transform {
            // The page result goes to doPageFail first, then to doPageSuccess, whose block emits
            // the PageInfo downstream.
            it.doPageFail()
            it.doPageSuccess {
                emit(it)
            }
        }

    private val medalDetailIdFlow = Channel<String>()
    /**
     * distinctUntilChanged drops an id equal to the one just before it. The ids "a", "a" give one
     * request, while "a", "b", "a" give three.
     */
    val medalDetailFlow: Flow<Medal> = medalDetailIdFlow
        .receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest { medalId: String ->
            repository.getMedalDetail(medalId)
                .withFailure()
                .withLoading()
        }
        .transform {
            // Same failure mapping as the home info, but no status codes are posted; a Success
            // emits the Medal.
            when (it) {
                is ApiResult.Failure -> {
                    val throwable = it.throwable
                    if (throwable is NoNetException) setLayoutState(LayoutStateType.STATE_NO_NETWORK) else setLayoutState(
                        3
                    )
                    setFail(throwable)
                }
                is ApiResult.Success -> emit(it.value)

            }
        }

    /**
     * Wearing the same medal id twice in a row sends a request each time; no id is treated
     * as a repeat.
     */
    private val wearMedalIdFlow = Channel<String>()
    /**
     * Emits the Boolean of a successful wear. Because of flatMapLatest, sending another id cancels
     * a wear request still running, so only the newer result arrives.
     */
    val wearResultFlow: Flow<Boolean> = wearMedalIdFlow
        .receiveAsFlow()
        .flatMapLatest { medalId: String ->
            repository.wearMedal(medalId)
                .withFailure()
                .withLoading()
        }
        .transform {
            when (it) {
                is ApiResult.Failure -> {
                    val throwable = it.throwable
                    if (throwable is NoNetException) setLayoutState(LayoutStateType.STATE_NO_NETWORK) else setLayoutState(
                        3
                    )
                    setFail(throwable)
                }
                is ApiResult.Success -> emit(it.value)
            }
        }

    /**
     * Each call starts its own coroutine, which suspends in send until the collector takes the id.
     * If viewModelScope is cancelled first, the id is never delivered.
     */
    fun getMedalHomeInfo(userId: String) = viewModelScope.launch {
        userIdFlow.send(userId)
    }

    fun getMedalList(
        userId: String,
        classifyId: String,
        pageNum: Int,
        pageSize: Int
    ) = viewModelScope.launch {
        // The arguments are passed by position, so their order must stay in step with the
        // JaMedalListReq constructor.
        medalListRequestFlow.send(
            JaMedalListReq(
                userId,
                classifyId,
                pageNum,
                pageSize
            )
        )
    }

    fun getMedalDetail(medalId: String) = viewModelScope.launch {
        medalDetailIdFlow.send(medalId)
    }

    /**
     * Unlike getMedalDetail, repeating the same id here reaches the repository again.
     */
    fun wearMedal(medalId: String) = viewModelScope.launch {
        wearMedalIdFlow.send(medalId)
    }
}
