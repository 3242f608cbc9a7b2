/*
 * Turns one-shot requests from the screen into repository calls. Each public method sends its
 * string argument into its own channel. A matching public flow reads that channel, runs the
 * repository request through the base class's loading and layout-state wrappers, and reduces the
 * ApiResult to plain values. Failures set the layout state to no-network or error and go to
 * setFail. Because these channels have no buffer, a send waits until its flow is being collected,
 * so the screen must collect a flow before or while calling its method.
 */
package com.welvodor.calvovan.external.pay.ui.vm

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.repository.java.JaRechargeRepository
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class PayViewModel @Inject constructor(
    private val repository: JaRechargeRepository,
) : ListViewModel() {

    /**
     * receiveAsFlow hands each element to only one collector, so if a flow is collected twice,
     * each request reaches just one of them.
     */
    private val goodsOrderTrigger = Channel<String>()
    private val coinPrePayTrigger = Channel<String>()
    private val serverPrePayTrigger = Channel<String>()
    private val paymentWayTrigger: Channel<String> = Channel()

    /**
     * flatMapLatest cancels an in-flight payment-way request when a newer order number arrives, so
     * only the latest order's result is emitted.
     */
    val coinAmountsFlow: Flow<List<Int>?> = paymentWayTrigger
        .receiveAsFlow()
        .filterNotNull()
        .flatMapLatest {
            repository.getPaymentWay(it)
                .withLoading()
                .withLayoutState()
        }
        .transform {
            // Unlike toResult, a failure still yields a value. After the error is reported,
            // collectors get the fixed default list, so the screen always has amounts to show.
            if (it is ApiResult.Failure) {
                setLayoutState(if (it.throwable is NoNetException) LayoutStateType.STATE_NO_NETWORK else LayoutStateType.STATE_ERROR)
                setFail(it.throwable)
                // Fall back to the default payment ways when the request fails
                emit(listOf(1, 2, 4))
            }
            if (it is ApiResult.Success) {
                emit(it.value)
            }
        }

    val paymentWayFlow = goodsOrderTrigger
        .receiveAsFlow()
        .filterNotNull()
        .flatMapLatest {
            repository.createGoodsOrder(LoginHelper.getUserId(), it).withLoading().withLayoutState()
        }
        .toResult()

    val coinPrePayOrderFlow = coinPrePayTrigger
        .receiveAsFlow()
        .filterNotNull()
        .flatMapLatest {
            repository.createCoinPrePayOrder(it).withLoading().withLayoutState()
        }
        .toResult()

    val serverPrePayOrderFlow = serverPrePayTrigger
        .receiveAsFlow()
        .filterNotNull()
        .flatMapLatest {
            repository.createServerPrePayOrder(it).withLoading().withLayoutState()
        }
        .toResult()

    /**
     * Used by the three order flows: a Failure is reported and dropped, so collectors only see
     * successful values, and any other ApiResult type emits nothing.
     */
    private fun <T> Flow<ApiResult<T>>.toResult(): Flow<T> {
        return this.transform {
            if (it is ApiResult.Failure) {
                setLayoutState(if (it.throwable is NoNetException) LayoutStateType.STATE_NO_NETWORK else LayoutStateType.STATE_ERROR)
                setFail(it.throwable)
            }
            if (it is ApiResult.Success) {
                emit(it.value)
            }
        }
    }


    /**
     * The returned Job stays active until the flow takes the value or viewModelScope is cancelled.
     */
    fun createGoodsOrder(coinAmount: String): Job {
        return viewModelScope.launch {
            goodsOrderTrigger.send(coinAmount)
        }
    }

    fun createPrePayOrderForWX(goodsId: String): Job {
        return viewModelScope.launch {
            coinPrePayTrigger.send(goodsId)
        }
    }

    fun createServerPrePayOrder(orderNumber: String): Job {
        return viewModelScope.launch {
            serverPrePayTrigger.send(orderNumber)
        }
    }

    fun getPaymentWay(orderNumber: String): Job {
        return viewModelScope.launch {
            paymentWayTrigger.send(orderNumber)
        }
    }
}
