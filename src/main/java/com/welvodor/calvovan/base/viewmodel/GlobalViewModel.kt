/*
 * Shares topic read amounts: setTopicAmount sends a TopicState into a channel, and amountState
 * exposes the latest value as a StateFlow. The StateFlow starts as TopicState("", 0) and keeps
 * collecting for five seconds after its last subscriber leaves.
 */
package com.welvodor.calvovan.base.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.topic.model.TopicState

class GlobalViewModel : ViewModel(){

    private val topicEvents = Channel<TopicState>()

    val amountState = topicEvents.receiveAsFlow()
        .distinctUntilChanged() // 避免重复事件
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000), // 保持5秒缓存
            initialValue = TopicState("", 0)
        )

    /**
     * Channel() has no buffer, so each launched coroutine stays suspended at send until
     * amountState's upstream is collecting.
     */
    fun setTopicAmount(topicId: String, readAmount: Long) = viewModelScope.launch {
        topicEvents.send(TopicState(topicId, readAmount))
    }
}
