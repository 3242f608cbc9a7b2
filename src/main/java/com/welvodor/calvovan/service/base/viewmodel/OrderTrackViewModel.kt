/*
 * Turns an order number into a list of order-track times for one of two order kinds. orderTrack
 * pushes the number into one of two shared flows. Each public flow, once collected, watches its
 * shared flow and switches to a repository request for the newest number. A failed result sets the
 * layout state and the failure, while a successful result emits its list. The shared flows keep no
 * replay, so a public flow must already be collected when orderTrack runs, or the number is
 * dropped.
 */
package com.welvodor.calvovan.service.base.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.repository.java.JaEngineerOrderRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServeRepository
import com.welvodor.calvovan.base.bridge.module.service.order.OrderTrackTime
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class OrderTrackViewModel @Inject constructor(
    private val repository: JaEngineerOrderRepository,
    private val serveRepository: JaServeRepository
) : ListViewModel() {

    /**
     * No replay or buffer, so an emit with no subscriber is lost; serveOrderNumberFlow works the
     * same way.
     */
    private val engineerOrderNumberFlow = MutableSharedFlow<String>()

    private val serveOrderNumberFlow = MutableSharedFlow<String>()

    // 工程师订单轨迹
    val engineerTrackTimes: Flow<List<OrderTrackTime>> = flow {
        // Each collector of the cold outer flow gets its own subscription. distinctUntilChanged
        // makes "A" then "A" fetch once, and flatMapLatest cancels a request still running when a
        // new number arrives.
        engineerOrderNumberFlow
            .asSharedFlow()
            .distinctUntilChanged()
            .flatMapLatest { orderNumber ->
                repository
                    .orderFlow(orderNumber)
                    .onLoadingStart()
                    .onLoadingCompletion()
            }
            .collect { result ->
                if (result is ApiResult.Failure) {
                    // 4: no network, 3: error
                    when (result.throwable) {
                        is NoNetException -> setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                        else -> setLayoutState(LayoutStateType.STATE_ERROR)
                    }
                    // A failure emits nothing, so collectors keep the last list they received.
                    setFail(result.throwable)
                }
                if (result is ApiResult.Success) {
                    emit(result.value)
                }
            }
    }

    // 服务订单轨迹
    val serveTrackTimes: Flow<List<OrderTrackTime>> = flow {
        serveOrderNumberFlow
            .asSharedFlow()
            .distinctUntilChanged()
            .flatMapLatest { orderNumber ->
                serveRepository
                    .orderFlow(orderNumber)
                    .onLoadingStart()
                    .onLoadingCompletion()
            }
            .collect { result ->
                if (result is ApiResult.Failure) {
                    // 4: no network, 3: error
                    when (result.throwable) {
                        is NoNetException -> setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                        else -> setLayoutState(LayoutStateType.STATE_ERROR)
                    }
                    setFail(result.throwable)
                }
                if (result is ApiResult.Success) {
                    emit(result.value)
                }
            }
    }

    /**
     * Type 0 goes to the serve flow; any other value, such as 1 or -1, goes to the engineer flow.
     */
    fun orderTrack(type: Int, orderNumber: String) = viewModelScope.launch {
        when (type) {
            0 -> serveOrderNumberFlow.emit(orderNumber)
            else -> engineerOrderNumberFlow.emit(orderNumber)
        }
    }

}
