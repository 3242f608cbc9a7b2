/*
 * Keeps the unread message total for the home screen's bottom navigation badge. refreshTotalCount
 * collects the repository's count flow in the view model scope and copies each successful value
 * into a state flow, which getTotalCount hands out read-only.
 */
package com.welvodor.calvovan.main.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.repository.java.JaMessageRepository
import com.welvodor.calvovan.base.widget.controller.viewmodel.LoadingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 主页底部导航的消息角标：未读消息总数
 */
@HiltViewModel
class MsgViewModel @Inject constructor(private val messageRepository: JaMessageRepository) :
    LoadingViewModel() {

    /**
     * 0 until the first count arrives; a failed request keeps the last count.
     */
    private val totalCount = MutableStateFlow(0)

    /**
     * Callers get a read-only view, so only refreshTotalCount can change the count.
     */
    fun getTotalCount(): Flow<Int> = totalCount.asStateFlow()

    //查询未读消息总数
    fun refreshTotalCount() = viewModelScope.launch {
        messageRepository.getMessageTotalCount().collect {
            if (it is ApiResult.Success) {
                // A Success whose value is null resets the badge to 0 rather than keeping the old
                // count.
                totalCount.value = (it.value ?: 0L).toInt()
            }
        }
    }
}
