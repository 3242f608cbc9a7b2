/*
 * Turns one-shot requests from the user level screen into streams of results. Each public load or
 * action method sends a value into its own unbuffered channel, and the matching state flow, once
 * collected, turns each received value into a repository call. Because the channels are
 * unbuffered, a send suspends until the matching state flow is being collected, so the screen
 * should collect before calling the action methods. flatMapLatest cancels a call still in flight
 * when a newer value arrives. Failures set a no-network or error layout state and pass the
 * throwable to setFail, while successes are cast and emitted to the collector.
 */
package com.example.module_user_score.vm

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaUserLevelRepository
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.level.UserLevelHomeInfo
import com.welvodor.calvovan.base.bridge.post.entity.CheckInDialogEntity
import com.welvodor.calvovan.base.bridge.post.entity.UserTaskEntity
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class UserLevelViewModel @Inject constructor(
    private val repository: JaUserLevelRepository
) : ListViewModel() {
    /**
     * receiveAsFlow hands each user id to one collector only, so two collectors of the home info
     * flow split the values instead of both seeing them.
     */
    private val homeUserIds = Channel<String>()
    private val userLevelHomeInfoState = flow {
        homeUserIds
            .receiveAsFlow()
            .distinctUntilChanged { _, _ -> false }
            .flatMapLatest {
                // Loading turns on and status 10 is posted before the request starts. onCompletion
                // turns loading off whether the request finishes, fails or is cancelled by a newer
                // id.
                repository.getUserLevelHomeInfo(it).onStart {
                    setLoading(true)
                    postStatus(10)
                }.onCompletion {
                    setLoading(false)
                }
            }
            .collect {
                when (it) {
                    is ApiResult.Failure -> {
                        if (it.throwable is NoNetException) {
                            setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                        } else {
                            setLayoutState(LayoutStateType.STATE_ERROR)
                        }
                        // Status 15 is posted after a failure and status 13 after a success; the
                        // other streams post no status.
                        postStatus(15)
                        setFail(it.throwable)
                    }

                    is ApiResult.Success<*> -> {
                        postStatus(13)
                        // The value must be a UserLevelHomeInfo; any other type throws
                        // ClassCastException in the collecting coroutine.
                        emit(it.value as UserLevelHomeInfo)
                    }
                }
            }
    }
    private val growthTaskPageRequests = Channel<JaPageReq>()
    private val taskPageState = flow {
        growthTaskPageRequests
            .receiveAsFlow()
            .distinctUntilChanged { _, _ -> false }
            .flatMapLatest {
                // Each request, an equal JaPageReq from a refresh too, triggers a reload.
                repository.getGrowthTaskList(it).handleResult().launchFlow()
            }
            .collect {
                // Results other than Failure and Success are ignored, and a failed page sets the
                // layout state the same way as the home info stream.
                when (it) {
                    is ApiResult.Failure -> {
                        if (it.throwable is NoNetException) {
                            setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                        } else {
                            setLayoutState(LayoutStateType.STATE_ERROR)
                        }
                        setFail(it.throwable)
                    }
                    is ApiResult.Success<*> -> emit(it.value as PageInfo<UserTaskEntity>)
                    else -> {}
                }
            }
    }
    private val levelUpdateUserIds = Channel<String>()
    private val signInCountState = flow {
        levelUpdateUserIds
            .receiveAsFlow()
            .distinctUntilChanged { _, _ -> false }
            .flatMapLatest { userId ->
                repository.getLevelUpdateInfo(userId).handleResult().launchFlow()
            }
            .collect {
                // Only successes reach the collector; a failed request emits nothing and leaves
                // the layout state untouched.
                if (it is ApiResult.Success<*>) {
                    // The value may be any Number and is truncated to Int, so 3L becomes 3 and 2.9
                    // becomes 2.
                    emit((it.value as Number).toInt())
                }
            }
    }
    private val closeLevelUserIds = Channel<String>()
    private val signInSuccessState = flow {
        closeLevelUserIds
            .receiveAsFlow()
            .distinctUntilChanged()
            .flatMapLatest {
                repository.closeLevelUpdate(it).handleResult().launchFlow()
            }.collect {
                when (it) {
                    is ApiResult.Failure -> {
                        if (it.throwable is NoNetException) {
                            setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                        } else {
                            setLayoutState(LayoutStateType.STATE_ERROR)
                        }
                        setFail(it.throwable)
                    }

                    is ApiResult.Success<*> -> {
                        emit(it.value as Boolean)
                    }
                }
            }
    }
    private val signInTriggers = Channel<String>()
    private val checkInDialogState = flow {
        signInTriggers
            .receiveAsFlow()
            .distinctUntilChanged { _, _ -> false }
            .flatMapLatest {
                // The trigger value is ignored, and signIn takes no user id.
                repository.signIn().handleResult().launchFlow()
            }
            .collect {
                when (it) {
                    is ApiResult.Failure -> {
                        if (it.throwable is NoNetException) {
                            setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                        } else {
                            setLayoutState(LayoutStateType.STATE_ERROR)
                        }
                        setFail(it.throwable)
                    }

                    is ApiResult.Success<*> -> {
                        emit(it.value as CheckInDialogEntity)
                    }
                }
            }
    }

    /**
     * Each getter returns the same cold flow, and every new collection starts another collect on
     * the shared channel.
     */
    fun getTaskPageState(): Flow<PageInfo<UserTaskEntity>> = taskPageState
    fun getUserLevelHomeInfoState(): Flow<UserLevelHomeInfo> = userLevelHomeInfoState
    fun getSignInCountState(): Flow<Int> = signInCountState
    fun getSignInSuccessState(): Flow<Boolean> = signInSuccessState
    fun getCheckInDialogState(): Flow<CheckInDialogEntity> = checkInDialogState

    /**
     * 加载用户等级主页信息
     */
    fun loadUserLevelHomeInfo(): Job {
        return viewModelScope.launch {
            // The returned Job stays suspended on send until the home info flow is being
            // collected; cancelling it first drops the request.
            homeUserIds.send(LoginHelper.getUserId())
        }
    }

    fun loadGrowthTaskList(pageNum: Int, pageSize: Int): Job {
        return viewModelScope.launch {
            // If loadGrowthTaskList(1, 20) is followed quickly by loadGrowthTaskList(2, 20),
            // flatMapLatest cancels the page 1 call and only page 2 is emitted.
            growthTaskPageRequests.send(JaPageReq(pageNum, pageSize))
        }
    }

    /**
     * 提升等级入口
     *
     * @return Job 协程任务实例，可用于取消或等待任务完成
     */
    fun loadLevelUpdateInfo(userId: String): Job {
        return viewModelScope.launch {
            levelUpdateUserIds.send(userId)
        }
    }

    fun closeLevel(userId: String): Job {
        return viewModelScope.launch {
            closeLevelUserIds.send(userId)
        }
    }

    /**
     * 签到
     *
     * @return Job 协程任务实例，可用于取消或等待任务完成
     */
    fun signIn(): Job {
        return viewModelScope.launch {
            // Every call sends the same value, and each one starts a new sign-in request while
            // this flow stays collected.
            signInTriggers.send("")
        }

    }
}
