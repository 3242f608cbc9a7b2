/*
 * Turns order numbers into acceptance reminders. fetchAcceptanceReminder sends a number into a
 * channel, and reminderResults asks the repository for that order's reminder. acceptanceReminder
 * emits successful values and sends failures to the layout state and error. Nothing is requested
 * until acceptanceReminder is collected.
 */
package com.welvodor.calvovan.service.base.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServeRepository
import com.welvodor.calvovan.base.bridge.module.service.order.AcceptanceReminder
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect

import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@ExperimentalCoroutinesApi
@FlowPreview
@HiltViewModel
class AcceptanceReminderViewModel @Inject constructor(
    val repository: JaServeRepository
) : ListViewModel() {

    /**
     * This is a rendezvous channel, so send in fetchAcceptanceReminder suspends until a collector
     * of acceptanceReminder takes the number.
     */
    private val orderNumberChannel = Channel<String>()
    private val reminderResults = orderNumberChannel
        .receiveAsFlow()
        .flatMapLatest { orderNumber ->
            repository.getAcceptanceReminder(orderNumber).onLoadingStart().onLoadingCompletion()
        }

    val acceptanceReminder = flow<AcceptanceReminder> {
        reminderResults.collect {
            if (it is ApiResult.Failure) {
                val err = it.throwable
                // Failures are never emitted: a NoNetException sets state 4, and any other
                // throwable sets 3.
                setLayoutState(if (err is NoNetException) 4 else 3)
                setFail(err)
            }
            if (it is ApiResult.Success) {
                emit(it.value)
            }
        }
    }

    fun fetchAcceptanceReminder(orderNumber: String) = viewModelScope.launch {
        orderNumberChannel.send(orderNumber)
    }

}
