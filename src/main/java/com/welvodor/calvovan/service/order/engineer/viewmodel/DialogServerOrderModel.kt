/*
 * Turns requests to cancel a supplementary server on an engineer order into repository calls and
 * exposes each successful response as a flow. cancelSupplementServer hands a request to a channel,
 * and results receives it, calls the repository with loading hooks, keeps only the newest call and
 * turns failures into layout state. A request is only taken once results is being collected.
 */
package com.welvodor.calvovan.service.order.engineer.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCancelSupplementServerReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaEngineerOrderRepository
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class DialogServerOrderModel @Inject constructor(
    private val repository: JaEngineerOrderRepository
) : ListViewModel() {

    /**
     * The channel is unbuffered, so each send waits until a collector of results receives it. Each
     * request goes to only one collector.
     */
    private val cancelRequests = Channel<JaCancelSupplementServerReq>()

    /**
     * Every request is sent, a retry equal to the previous one too, and a newer request cancels the
     * call still running. Failures only update layout state and emit nothing, so collectors see only
     * success values.
     */
    val results: Flow<String?> = cancelRequests
        .receiveAsFlow()
        .flatMapLatest {
            repository.cancelSupplementServer(it)
                .onLoadingStart()
                .onLoadingCompletion()
        }
        .transform { result ->
            if (result is ApiResult.Failure) {
                val throwable = result.throwable
                // 4: no network layout, 3: generic error layout
                if (throwable is NoNetException) {
                    setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    setLayoutState(LayoutStateType.STATE_ERROR)
                }
                // This runs for every failure, after either layout state is set.
                setFail(throwable)
            }
            // A result that is neither Failure nor Success is dropped with no effect.
            if (result is ApiResult.Success) {
                emit(result.value)
            }
        }


    /**
     * Returns the launched Job at once. The send inside it stays suspended until results is
     * collected, and it is cancelled with viewModelScope if no collector ever takes it.
     */
    fun cancelSupplementServer(orderNumber: String, id: String) =
        viewModelScope.launch {
            cancelRequests.send(
                JaCancelSupplementServerReq(
                    orderNumber,
                    id
                )
            )
        }

}
