/*
 * Turns one-off calls from the screen into repository requests. Each trigger method sends into a
 * private channel from viewModelScope, and the matching public flow reads that channel. That flow
 * switches to the newest repository result with flatMapLatest and emits only successes. Failures
 * never reach the collector: they set the layout state and pass the throwable to setFail on
 * LoadingViewModel. The channels have no buffer, so a send stays suspended until its flow is being
 * collected, while closing the dialog is a single request wrapped in LiveData.
 */
package com.welvodor.calvovan.base.widget.dialog.task

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCollectedUserInfoReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaUserListOnAdminRes
import com.welvodor.calvovan.base.bridge.data.repository.java.JaInterestCollectedRepository
import com.welvodor.calvovan.base.bridge.module.user.NewerTaskInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.LoadingViewModel

import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlinx.coroutines.channels.Channel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow

import javax.inject.Inject

@ExperimentalCoroutinesApi
@FlowPreview
@HiltViewModel
class NewerTaskViewModel @Inject constructor(private val repository: JaInterestCollectedRepository) :
    LoadingViewModel() {

    /**
     * A default Channel() has no buffer and hands each value to one receiver, so two collectors of
     * the same flow would split the requests between them.
     */
    private val dialogPopTrigger = Channel<String>()
    private val collectUserInfoRequests = Channel<JaCollectedUserInfoReq>()
    private val userIdRequests = Channel<String>()

    // On failure: layout state 4 for no network, 3 otherwise, then report the error
    val newerTaskInfoFlow: Flow<NewerTaskInfo> = flow {
        dialogPopTrigger.receiveAsFlow()
            .distinctUntilChanged()
            .flatMapLatest {
                repository.isNewerTaskDialogPop()
            }.collect {
                when (it) {
                    is ApiResult.Failure -> when (it.throwable) {
                        is NoNetException -> setLayoutState(LayoutStateType.STATE_NO_NETWORK)

                        else -> setLayoutState(LayoutStateType.STATE_ERROR)
                    }.run {
                        // Here `it` is still the ApiResult, because run binds the layout-state
                        // result as `this`, so setFail runs after the layout state is set in
                        // either failure case.
                        setFail(it.throwable)
                    }

                    is ApiResult.Success -> emit(it.value)
                }
            }
    }

    val userInfoResultFlow: Flow<Any?> = flow {
        // A newer request cancels the in-flight call.
        collectUserInfoRequests.receiveAsFlow()
            .flatMapLatest {
                repository.collectUserInfo(it)
            }.collect {
                when (it) {
                    is ApiResult.Failure -> when (it.throwable) {
                        is NoNetException -> setLayoutState(LayoutStateType.STATE_NO_NETWORK)

                        else -> setLayoutState(LayoutStateType.STATE_ERROR)
                    }.run {
                        setFail(it.throwable)
                    }

                    is ApiResult.Success -> emit(it.value)
                }
            }
    }

    val userListResultFlow: Flow<JaUserListOnAdminRes> = flow {
        // distinctUntilChanged drops a user id equal to the previous one, so asking twice in a row
        // for the same id makes no second repository call.
        userIdRequests.receiveAsFlow()
            .distinctUntilChanged()
            .flatMapLatest {
                repository.getCollectUserInfo(it)
            }.collect {
                when (it) {
                    is ApiResult.Failure -> when (it.throwable) {
                        is NoNetException -> setLayoutState(LayoutStateType.STATE_NO_NETWORK)

                        else -> setLayoutState(LayoutStateType.STATE_ERROR)
                    }.run {
                        setFail(it.throwable)
                    }

                    is ApiResult.Success -> emit(it.value)
                }
            }
    }

    /**
     * Each call builds a new LiveData whose block starts the close request once it has an active
     * observer; failures are handled as in the flows above and emit nothing.
     */
    fun closeNewerTaskDialog(): LiveData<Any?> = liveData {
        repository.closeNewerTaskDialog().collect {
            when (it) {
                is ApiResult.Failure -> when (it.throwable) {
                    is NoNetException -> setLayoutState(LayoutStateType.STATE_NO_NETWORK)

                    else -> setLayoutState(LayoutStateType.STATE_ERROR)
                }.run {
                    setFail(it.throwable)
                }

                is ApiResult.Success -> emit(it.value)
            }
        }
    }

    /**
     * The returned Job stays suspended until userInfoResultFlow is collected and takes the
     * request; cancelling the Job before then drops the request.
     */
    fun collectUserInfo(req: JaCollectedUserInfoReq): Job =
        viewModelScope.launch {
            collectUserInfoRequests.send(req)
        }

    /**
     * Same suspension rule as collectUserInfo, with userListResultFlow as the receiver.
     */
    fun getCollectUserInfo(userId: String): Job =
        viewModelScope.launch {
            userIdRequests.send(userId)
        }

    fun isNewerTaskDialogPop(): Job = viewModelScope.launch {
        dialogPopTrigger.send("")
    }
}
