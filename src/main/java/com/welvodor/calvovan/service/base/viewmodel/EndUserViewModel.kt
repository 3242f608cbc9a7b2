/*
 * Loads the recent end-user list from the repository each time a refresh is requested.
 * refreshRecentEndUsers sends a numbered trigger into a channel, and recentEndUsers turns each
 * trigger into a repository call wrapped with loading hooks. Failures set the layout state and are
 * reported rather than emitted. A trigger is only consumed while recentEndUsers is being
 * collected.
 */
package com.welvodor.calvovan.service.base.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerOrderRepository
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType

@FlowPreview
@HiltViewModel
@ExperimentalCoroutinesApi
class EndUserViewModel @Inject constructor(
    private val repository: JaServerOrderRepository
) : ListViewModel() {

    /**
     * A rendezvous channel read through receiveAsFlow, so each trigger reaches only one collector.
     */
    private val triggerFlow = Channel<String>()

    private var triggerCount = 0

    /**
     * Every trigger carries a new count, so distinctUntilChanged passes each one;
     * flatMapLatest cancels an unfinished request when a newer one starts.
     */
    val recentEndUsers: Flow<List<String>> = triggerFlow.receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest {
            repository.getRecentEndUserList()
                .onLoadingStart()
                .onLoadingCompletion()
        }
        .transform { result ->
            if (result is ApiResult.Failure) {
                val throwable = result.throwable
                // A NoNetException selects the no-network layout, and any other throwable selects
                // the generic error layout; both then go to setFail.
                when (throwable) {
                    is NoNetException -> {
                        setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    }
                    else -> {
                        setLayoutState(LayoutStateType.STATE_ERROR)
                    }
                }
                setFail(throwable)
            }
            // Only Success values reach collectors; a result that is neither type is dropped.
            if (result is ApiResult.Success) {
                emit(result.value)
            }
        }

    fun refreshRecentEndUsers() = viewModelScope.launch {
        // Pre-increment makes the first trigger "1". Sending inside a launch means the caller
        // never waits for a collector.
        triggerFlow.send((++triggerCount).toString())
    }
}
