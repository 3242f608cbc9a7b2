/*
 * Loads the interested-user list on demand and streams it to the UI. Each call to
 * getFollowInterestedList pushes an event into queryEvents, and users turns every event into a
 * fresh repository load, cancelling an older one. Failures set a no-network or error layout state
 * and go to setFail without emitting. Successes set the content state and emit the list. users
 * must be collected for a request to be taken, since the channel hands each event to only one
 * collector.
 */
package com.welvodor.calvovan.user.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.repository.java.JaInterestCollectedRepository
import com.welvodor.calvovan.base.bridge.module.CommunityUser
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class NewerTaskViewModel @Inject constructor(
    private val repository: JaInterestCollectedRepository
) : ListViewModel() {
    /**
     * With no buffer, send suspends until a collector of users receives the event; the string it
     * carries is never read.
     */
    private val queryEvents = Channel<String>()

    // 容器数据
    val users: Flow<List<CommunityUser>> =
        queryEvents
            .receiveAsFlow()
            .transformLatest {
                // transformLatest cancels a load still running when a newer query arrives; the
                // loading ends with the load (the repository answers a failure as a result), and
                // catch ends a load that throws without emitting a list.
                emitAll(
                    repository.getInterestedUserList()
                        .onStart { setLoading(true) }
                        .onCompletion { setLoading(false) }
                        .catch { setLoading(false) }
                )
            }
            .transform { result ->
                // 布局状态：4 无网络，3 失败，0 正常
                when (result) {
                    is ApiResult.Failure -> {
                        val t = result.throwable
                        // A NoNetException picks the no-network state; any other throwable picks
                        // the error state.
                        if (t is NoNetException) {
                            setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                        } else {
                            setLayoutState(LayoutStateType.STATE_ERROR)
                        }
                        // Nothing is emitted on failure, so collectors keep the last list they
                        // got.
                        setFail(t)
                    }
                    is ApiResult.Success -> {
                        setLayoutState(LayoutStateType.STATE_CONTENT)
                        emit(result.value)
                    }
                    else -> {}
                }
            }

    /**
     * 触发关注兴趣用户列表的加载
     */
    fun getFollowInterestedList(): Job {
        // Launching keeps the suspending send off the caller; the returned Job can cancel a send
        // that is still waiting.
        return viewModelScope.launch {
            queryEvents.send("")
        }
    }
}
