/*
 * Turns the user's order actions into repository calls and turns their results into flows the
 * screen can collect. Each public action method sends its request from viewModelScope into its own
 * channel. A matching result flow reads that channel, runs the call with flatMapLatest, and passes
 * the ApiResult through the same failure-or-success handling. Because every channel is a default
 * rendezvous channel, a send stays suspended until the matching result flow is being collected.
 * Failures that mean the order status changed are reported through statusMessage instead of
 * setFail.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCustomerOrderOperateReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaOrderModifyAddressReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServeRepository
import com.welvodor.calvovan.base.net.ApiErrorCodeManager
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class OrderOperateViewModel @Inject constructor(
    val repository: JaServeRepository
) : ListViewModel() {
    /**
     * Only the failure branches send here, always the same empty literal, so each item is a signal
     * with no content.
     */
    private val statusRefreshTrigger = Channel<String>()
    /**
     * There is one channel per action, so each action has its own flatMapLatest; a new cancel
     * never interrupts a confirm that is still running.
     */
    private val cancelRequests =
        Channel<JaCustomerOrderOperateReq>()
    private val confirmServiceRequests =
        Channel<JaCustomerOrderOperateReq>()
    private val confirmAcceptRequests =
        Channel<JaCustomerOrderOperateReq>()
    private val modifyAddressRequests =
        Channel<JaOrderModifyAddressReq>()
    private val notReachedRequests =
        Channel<JaCustomerOrderOperateReq>()
    private val reachedRequests = Channel<JaCustomerOrderOperateReq>()
    private val closeReachedTipRequests =
        Channel<JaCustomerOrderOperateReq>()
    private val confirmSupplementRequests =
        Channel<JaCustomerOrderOperateReq>()

    /**
     * Returns the launched Job. The send suspends until cancelResults is collected, so a request
     * made before collection starts waits inside that coroutine.
     */
    fun cancelOrder(req: JaCustomerOrderOperateReq) = viewModelScope.launch {
        cancelRequests.send(req)
    }

    fun closeReachedTip(req: JaCustomerOrderOperateReq) = viewModelScope.launch {
        closeReachedTipRequests.send(req)
    }

    fun confirmAccept(req: JaCustomerOrderOperateReq) = viewModelScope.launch {
        confirmAcceptRequests.send(req)
    }

    fun confirmService(req: JaCustomerOrderOperateReq) = viewModelScope.launch {
        confirmServiceRequests.send(req)
    }

    fun confirmSupplementServer(req: JaCustomerOrderOperateReq) = viewModelScope.launch {
        confirmSupplementRequests.send(req)
    }

    /**
     * Builds the request here from the two ids, unlike the other actions, which receive a
     * ready-made request.
     */
    fun modifyAddress(orderNumber: String, addressId: String) = viewModelScope.launch {
        modifyAddressRequests.send(JaOrderModifyAddressReq(orderNumber, addressId))
    }

    fun notReached(req: JaCustomerOrderOperateReq) = viewModelScope.launch {
        notReachedRequests.send(req)
    }

    /**
     * Behaves like the other actions; it feeds reachedResults.
     */
    fun reached(req: JaCustomerOrderOperateReq) = viewModelScope.launch { reachedRequests.send(req) }

    /**
     * Each element asks the screen to reload the order status; this flow is the only reader of
     * statusRefreshTrigger.
     */
    val statusMessage: Flow<String> = statusRefreshTrigger.receiveAsFlow()

    /**
     * Used as the transform body of the result flows: collector is the transform's own
     * FlowCollector, so an emit here goes downstream of that flow.
     */
    internal suspend fun dealOrderOperate(
        it: ApiResult<*>, collector: FlowCollector<Any?>
    ) {
        // A Failure emits nothing and a Success changes no layout state, so a collector only ever
        // sees success values.
        when (it) {
            is ApiResult.Failure -> {
                // 4: no network state, 3: generic failure state
                if (it.throwable is NoNetException) {
                    setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    setLayoutState(LayoutStateType.STATE_ERROR)
                }
                // This check runs after the layout state is set, so an order-status-changed
                // failure still shows the error or no-network state. It then triggers a refresh
                // instead of setFail, and never both.
                if (ApiErrorCodeManager.isOrderStatusChanged(it.throwable)) {
                    // 失败后刷新订单状态
                    statusRefreshTrigger.send("")
                } else {
                    setFail(it.throwable)
                }
            }

            is ApiResult.Success -> {
                // The value passes through unchanged and may be null, which is why the result
                // flows are typed Any?.
                collector.emit(it.value)
            }
        }
    }

    /**
     * receiveAsFlow hands each request to one collector only, so two collectors would split the
     * requests between them. flatMapLatest cancels the still-running call when a new request
     * arrives.
     */
    val cancelResults: Flow<Any?> = cancelRequests.receiveAsFlow().flatMapLatest {
        // For example, if cancel is tapped twice and the second request arrives while the first
        // call's flow is still running, the first call is cancelled and only the second result
        // reaches dealOrderOperate.
        repository.customerOrderOperate(it)
    }.transform {
        dealOrderOperate(it, this)
    }

    /**
     * These actions share one repository endpoint; only the request object tells them apart.
     */
    val confirmServiceResults: Flow<Any?> =
        confirmServiceRequests.receiveAsFlow().flatMapLatest {
            repository.customerOrderOperate(it)
        }.transform {
            dealOrderOperate(it, this)
        }

    val confirmAcceptResults: Flow<Any?> =
        confirmAcceptRequests.receiveAsFlow().flatMapLatest {
            repository.customerOrderOperate(it)
        }.transform {
            dealOrderOperate(it, this)
        }

    /**
     * Failure handling is written out in place but matches dealOrderOperate. On success this flow
     * emits true rather than the response value, and it never emits false.
     */
    val modifyAddressSuccess: Flow<Boolean> = modifyAddressRequests.receiveAsFlow().flatMapLatest {
        repository.orderModifyAddress(it)
    }.transform {
        when (it) {
            is ApiResult.Failure -> {
                if (it.throwable is NoNetException) {
                    setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    setLayoutState(LayoutStateType.STATE_ERROR)
                }
                if (ApiErrorCodeManager.isOrderStatusChanged(it.throwable)) {
                    statusRefreshTrigger.send("")
                } else {
                    setFail(it.throwable)
                }
            }

            is ApiResult.Success -> {
                emit(true)
            }
        }
    }

    /**
     * This inline handling behaves the same as dealOrderOperate, including emitting the raw
     * success value.
     */
    val notReachedResults: Flow<Any?> = notReachedRequests.receiveAsFlow().flatMapLatest {
        repository.customerOrderOperate(it)
    }.transform {
        when (it) {
            is ApiResult.Failure -> {
                if (it.throwable is NoNetException) {
                    setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    setLayoutState(LayoutStateType.STATE_ERROR)
                }
                if (ApiErrorCodeManager.isOrderStatusChanged(it.throwable)) {
                    // 失败后刷新订单状态
                    statusRefreshTrigger.send("")
                } else {
                    setFail(it.throwable)
                }
            }

            is ApiResult.Success -> {
                emit(it.value)
            }
        }
    }

    /**
     * This is also the same handling as dealOrderOperate, written out in place.
     */
    val reachedResults: Flow<Any?> = reachedRequests.receiveAsFlow().flatMapLatest {
        repository.customerOrderOperate(it)
    }.transform {
        when (it) {
            is ApiResult.Failure -> {
                if (it.throwable is NoNetException) {
                    setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    setLayoutState(LayoutStateType.STATE_ERROR)
                }
                if (ApiErrorCodeManager.isOrderStatusChanged(it.throwable)) {
                    // 失败后刷新订单状态
                    statusRefreshTrigger.send("")
                } else {
                    setFail(it.throwable)
                }
            }

            is ApiResult.Success -> {
                emit(it.value)
            }
        }
    }

    /**
     * This goes through customerOrderOperate like the other order actions; only the request sent
     * through the channel differs.
     */
    val closeReachedTipResults: Flow<Any?> =
        closeReachedTipRequests.receiveAsFlow().flatMapLatest {
            repository.customerOrderOperate(it)
        }.transform {
            dealOrderOperate(it, this)
        }

    /**
     * Like every result flow here, this runs only while something collects it.
     */
    val confirmSupplementResults: Flow<Any?> =
        confirmSupplementRequests.receiveAsFlow().flatMapLatest {
            repository.customerOrderOperate(it)
        }.transform {
            dealOrderOperate(it, this)
        }
}
