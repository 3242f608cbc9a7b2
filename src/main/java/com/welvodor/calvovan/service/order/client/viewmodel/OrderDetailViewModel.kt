/*
 * Turns requested order numbers into a stream of customer order details for the screen.
 * getOrderDetail pushes a number into a channel. transformed fetches it from the repository,
 * cancelling any earlier fetch, and toggles loading around the result flow. orderDetails maps each
 * result onto layout state, status codes and failure reporting, and emits only successful details.
 * Fetches run only while orderDetails is being collected.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServeRepository
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderDetail
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class OrderDetailViewModel @Inject constructor(
    private val repository: JaServeRepository
) : ListViewModel() {
    /**
     * The default channel is a rendezvous channel, so each send waits until a collector of
     * orderDetails takes the number.
     */
    private val orderNumbers = Channel<String>()

    /**
     * A new number cancels the request still in flight.
     */
    private val transformed = orderNumbers
        .receiveAsFlow()
        .transformLatest { orderNumber ->
            val result = repository.getCustomerOrderDetail(orderNumber)
            emitAll(
                result
                    .onStart {
                        // Loading is cleared in onCompletion, which also runs when a newer number
                        // cancels this flow.
                        setLoading(true)
                        postStatus(10)
                    }
                    .onCompletion { setLoading(false) }
            )
        }

    val orderDetails = flow<CustomerOrderDetail> {
        transformed.collect { api ->
            when (api) {
                is ApiResult.Failure -> {
                    // A missing network gets its own layout state, and every other throwable shows
                    // the generic error state.
                    if (api.throwable is NoNetException) {
                        // 无网络
                        setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    } else {
                        // 其他异常
                        setLayoutState(LayoutStateType.STATE_ERROR)
                    }
                    postStatus(15)
                    setFail(api.throwable)
                }
                is ApiResult.Success -> {
                    setLayoutState(LayoutStateType.STATE_CONTENT)
                    postStatus(13)
                    postStatus(12)
                    // Only successful values reach collectors, and result variants other than
                    // Failure and Success fall into the empty else branch.
                    emit(api.value)
                }
                else -> {}
            }
        }
    }

    /**
     * The send is launched in viewModelScope because it may suspend until the channel is read.
     */
    fun getOrderDetail(orderNumber: String) = viewModelScope.launch {
        orderNumbers.send(orderNumber)
    }
}
