/*
 * Holds the engineer order status as a StateFlow fed through a channel. setOrderStatus launches a
 * coroutine in viewModelScope that sends into the channel. status reads those events back, skips a
 * value equal to the previous one, and keeps the latest value for subscribers, starting from
 * DEFAULT until the first event arrives.
 */
package com.welvodor.calvovan.service.order.engineer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderStatusInfo
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * 订单状态ViewModel
 */
class OrderStatusViewModel : ViewModel() {

    /**
     * 订单状态事件通道
     */
    private val statusEvents = Channel<EngineerOrderStatusInfo>()

    /**
     * 订单状态
     */
    val status: StateFlow<EngineerOrderStatusInfo> = statusEvents
        .receiveAsFlow()
        .distinctUntilChanged()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            EngineerOrderStatusInfo.DEFAULT
        )

    /**
     * 用于发送订单状态事件
     */
    fun setOrderStatus(statusInfo: EngineerOrderStatusInfo) = viewModelScope.launch {
        // The channel is unbuffered, so this send suspends until status is being collected. With
        // no subscriber, including 5 s after the last one leaves, the launched coroutine waits
        // until collection restarts.
        statusEvents.send(statusInfo)
    }
}
