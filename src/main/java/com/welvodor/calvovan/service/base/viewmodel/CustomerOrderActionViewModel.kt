/*
 * Sends customer order operations through the repository and exposes each outcome as a flow for
 * the screen to collect. Confirm, do-not-pass and pass each have their own channel. A public
 * method launches a send in viewModelScope, and the matching results flow turns each request into
 * a customerOrderOperate call, maps failures to a layout state and error report, and emits only
 * success values. The channels have no buffer, so a send waits until the screen collects the
 * matching get...Results flow. A confirm failure that ApiErrorCodeManager reports as an order
 * status change instead pushes a refresh signal onto orderNumberChannel, read through
 * getOrderNumberFlow.
 */
package com.welvodor.calvovan.service.base.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCustomerOrderOperateReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServeRepository
import com.welvodor.calvovan.base.net.ApiErrorCodeManager
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import javax.inject.Inject
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType

@HiltViewModel
@FlowPreview @ExperimentalCoroutinesApi
class CustomerOrderActionViewModel @Inject constructor(
    private val repository: JaServeRepository,
) : ListViewModel() {

    /**
     * Called from the confirm flow's transform, so emitting to flowCollector passes the value
     * downstream to collectors of getConfirmResults. A Failure is handled in two steps: the layout
     * state is set from the exception type, then the error becomes either a refresh signal or a
     * setFail report.
     */
    private suspend fun dealOrderOperate(apiResult: ApiResult<Any>, flowCollector: FlowCollector<Any>) {
        if (apiResult is ApiResult.Failure) {
            val throwable = apiResult.throwable
            if (throwable is NoNetException) {
                //无网
                setLayoutState(LayoutStateType.STATE_NO_NETWORK)
            } else {
                setLayoutState(LayoutStateType.STATE_ERROR)
            }
            // On an order status change, setFail is skipped and getOrderNumberFlow collectors are
            // told to refresh instead. This send waits for that flow to be collected, and the
            // confirm pipeline stalls until it is.
            if (ApiErrorCodeManager.isOrderStatusChanged(throwable)) {
                //订单状态已经被改变 刷新订单号
                orderNumberChannel.send("")
            } else {
                setFail(throwable)
            }
        }
        if (apiResult is ApiResult.Success) {
            flowCollector.emit(apiResult.value)
        }
    }

    //region 顾客提交待确认的订单
    //顾客确认服务
    private val confirmChannel = Channel<JaCustomerOrderOperateReq>()
    /**
     * Rendezvous channel: a send suspends until this flow is collected, and with receiveAsFlow
     * each request reaches only one collector. flatMapLatest cancels a call still running when a
     * new request arrives.
     */
    private val confirmResults: Flow<Any> = confirmChannel
        .receiveAsFlow()
        .flatMapLatest { confirmOrderModel ->
            repository.customerOrderOperate(confirmOrderModel).withLayoutState()
                .withLoading()
        }
        .transform {
            // Here this is the transform's FlowCollector, so dealOrderOperate can emit on this
            // flow's behalf.
            dealOrderOperate(it, this)
        }

    fun confirmService(req: JaCustomerOrderOperateReq) =
        viewModelScope.launch { confirmChannel.send(req) }
    //endregion


    //region 待确认订单
    //顾客不通过
    private val doNotPassChannel = Channel<JaCustomerOrderOperateReq>()
    private val doNotPassResults: Flow<Any> = doNotPassChannel
        .receiveAsFlow()
        .flatMapLatest { doNotPassModel ->
            repository.customerOrderOperate(doNotPassModel).withLayoutState().withLoading()
        }
        .transform {
            // Unlike dealOrderOperate, every failure here reaches setFail, with no order-status
            // check and no refresh signal.
            if (it is ApiResult.Failure) {
                val throwable = it.throwable
                if (throwable is NoNetException) {
                    //无网
                    setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    setLayoutState(LayoutStateType.STATE_ERROR)
                }
                setFail(throwable)
            }
            if (it is ApiResult.Success) {
                emit(it.value)
            }
        }

    fun doNotPassOrder(orderNumber: String) = viewModelScope.launch {
        // The request is built with 6 as its second argument, while passOrder uses 5. The other
        // fields are null or empty.
        val jaCustomerOrderOperateReq = JaCustomerOrderOperateReq(orderNumber, 6, null, null, "")
        doNotPassChannel.send(jaCustomerOrderOperateReq)
    }

    //顾客通过
    private val passChannel = Channel<JaCustomerOrderOperateReq>()
    private val passResults: Flow<Any> = passChannel
        .receiveAsFlow()
        .flatMapLatest { passModel ->
            repository.customerOrderOperate(passModel).withLayoutState().withLoading()
        }.transform {
            // Same handling as the do-not-pass flow: the layout state comes from the exception
            // type, and every failure reaches setFail.
            if (it is ApiResult.Failure) {
                val throwable = it.throwable
                if (throwable is NoNetException) {
                    //无网
                    setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    setLayoutState(LayoutStateType.STATE_ERROR)
                }
                setFail(throwable)
            }
            if (it is ApiResult.Success) {
                emit(it.value)
            }
        }

    /**
     * Same request shape as doNotPassOrder except for the second argument, 5.
     */
    fun passOrder(orderNumber: String) = viewModelScope.launch {
        val jaCustomerOrderOperateReq = JaCustomerOrderOperateReq(orderNumber, 5, null, null, "")
        passChannel.send(jaCustomerOrderOperateReq)
    }
    //endregion

    /**
     * 获取确认服务的返回
     */
    fun getConfirmResults(): Flow<Any> {
        return confirmResults
    }

    fun getDoNotPassResults(): Flow<Any> {
        return doNotPassResults
    }

    fun getPassResults(): Flow<Any> {
        return passResults
    }

    /**
     * A rendezvous channel, like the request channels. Each send from dealOrderOperate waits here
     * until getOrderNumberFlow is being collected.
     */
    private val orderNumberChannel = Channel<String>()
    /**
     * Only an empty string is ever sent; each one is a refresh signal and is passed on, a repeated
     * one too.
     */
    private val orderNumberFlow: Flow<String> = orderNumberChannel
        .receiveAsFlow()

    fun getOrderNumberFlow(): Flow<String> {
        return orderNumberFlow
    }

}
