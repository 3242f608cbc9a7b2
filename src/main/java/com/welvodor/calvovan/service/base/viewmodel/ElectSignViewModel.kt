/*
 * Turns JaElectSignReq requests into a stream of URL strings: getElectSignUrl feeds a channel, and
 * urlFlow, once collected, fetches each request through the repository, routes failures to layout
 * state and setFail, and emits only successful values.
 */
package com.welvodor.calvovan.service.base.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaElectSignReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerOrderRepository
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import javax.inject.Inject
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class ElectSignViewModel @Inject constructor(
    private val repository: JaServerOrderRepository
) : ListViewModel() {

    /**
     * A rendezvous channel with no buffer, so each send suspends until a collector of urlFlow
     * takes the request.
     */
    private val requestFlow: Channel<JaElectSignReq> = Channel()

    /**
     * flatMapLatest cancels the previous request's flow when a new one arrives, so only the newest
     * request's result is emitted.
     */
    val urlFlow: Flow<String> = requestFlow.receiveAsFlow().filterNotNull().flatMapLatest {
        repository.getElectSignUrl(it).withLoading().withLayoutState()
    }.transform {
        // A failure sets the layout state and calls setFail but emits nothing, so collectors get
        // no value for that request.
        if (it is ApiResult.Failure) {
            val t = it.throwable
            // 4: no network layout, 3: failure layout
            if (t is NoNetException) {
                setLayoutState(LayoutStateType.STATE_NO_NETWORK)
            } else {
                setLayoutState(LayoutStateType.STATE_ERROR)
            }
            setFail(t)
        }
        if (it is ApiResult.Success) {
            emit(it.value)
        }
    }

    /**
     * Sending inside a launched coroutine keeps callers from suspending; the returned Job stays
     * active until urlFlow is collected.
     */
    fun getElectSignUrl(req: JaElectSignReq) = viewModelScope.launch {
        requestFlow.send(req)
    }


}
