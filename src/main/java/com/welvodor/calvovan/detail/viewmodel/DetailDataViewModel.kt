/*
 * Turns requested resource ids into a stream of detail data tabs and updates the page's loading
 * and layout state as it goes. getDetailDataTabList pushes ids into a channel, and tabList reads
 * them and asks the repository for each one. A failure sets a no-network or error layout and
 * reports the throwable, while a success shows content and emits the tabs. Sends only finish while
 * tabList is being collected.
 */
package com.welvodor.calvovan.detail.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.repository.java.JaSelectionRepository
import com.welvodor.calvovan.base.bridge.detail.entity.DetailDataTabEntity
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class DetailDataViewModel @Inject constructor(
    private val repository: JaSelectionRepository
) : ListViewModel() {
    /**
     * This is a rendezvous channel with no buffer, so each send waits until a collector of tabList
     * takes the id. Each id reaches only one collector.
     */
    private val resourceIds = Channel<String>()

    /**
     * The send runs in viewModelScope so the caller is not suspended, and it is cancelled if the
     * ViewModel is cleared first.
     */
    fun getDetailDataTabList(resourceId: String) = viewModelScope.launch {
        resourceIds.send(resourceId)
    }

    // Page state codes: 0 = success, 3 = load failed, 4 = no network
    val tabList: Flow<List<DetailDataTabEntity>> = flow {
        // Ids "a", "a", "b" load "a" once, and the "a" request is cancelled if "b" arrives first.
        // onCompletion clears loading on cancellation too.
        resourceIds.receiveAsFlow()
            .distinctUntilChanged()
            .transformLatest { resourceId ->
                emitAll(
                    repository.getDetailDataTabList(resourceId)
                        .onStart { setLoading(true) }
                        .catch { setLoading(false) }
                        .onCompletion { setLoading(false) }
                )
            }
            .collect { result ->
                when (result) {
                    is ApiResult.Failure -> {
                        val throwable = result.throwable
                        // Only NoNetException picks the no-network state; any other throwable gets
                        // the generic error state.
                        if (throwable is NoNetException) {
                            setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                        } else {
                            setLayoutState(LayoutStateType.STATE_ERROR)
                        }
                        setFail(throwable)
                    }
                    is ApiResult.Success -> {
                        setLayoutState(LayoutStateType.STATE_CONTENT)
                        // Only a success emits, so a failure leaves the last emitted list in place
                        // downstream.
                        emit(result.value)
                    }
                }
            }
    }
}
