/*
 * Turns requested service behaviors into lists of server days for the screen. Callers push a
 * behavior through loadExpectTimeList into a shared flow, and expectTimeList runs that behavior's
 * fetch with the loading hooks around it. Only successful lists are emitted; failures set the
 * layout state and are passed to setFail instead. The shared flow keeps no replay, so a behavior
 * sent while nothing collects expectTimeList is lost.
 */
package com.welvodor.calvovan.service.base.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerOrderRepository
import com.welvodor.calvovan.base.bridge.module.serve.ServerDay
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType

@ExperimentalCoroutinesApi
@FlowPreview
@HiltViewModel
class ExpectTimeViewModel @Inject constructor(private val repository: JaServerOrderRepository) : ListViewModel() {
    /**
     * With no replay or buffer, emit returns at once and drops the value when there are no
     * subscribers.
     */
    private val behaviors = MutableSharedFlow<ServiceBehavior>()

    /**
     * A new behavior cancels the fetch still running.
     */
    val expectTimeList = flow<List<ServerDay>> { behaviors.asSharedFlow()
            .flatMapLatest { behavior ->
                behavior.fetchExpectTimeList(repository).run {
                    // 为请求结果包装加载开始与结束的状态处理
                    onLoadingStart().onLoadingCompletion()
                }
            }.collect {
                if (it is ApiResult.Failure) {
                    val ex = it.throwable
                    // 按异常类型更新布局状态，再上报失败
                    if (ex is NoNetException)
                        setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    else
                        setLayoutState(LayoutStateType.STATE_ERROR)
                    setFail(ex)
                }
                // Any result that is not a Success emits nothing to the collector.
                if (it is ApiResult.Success) {
                    emit(it.value)
                }
            }
    }

    /**
     * Each collector of the cold expectTimeList subscribes separately, so with two collectors one
     * call runs two fetches.
     */
    fun loadExpectTimeList(behavior: ServiceBehavior): Job =
        viewModelScope.launch {
            behaviors.emit(behavior)
        }
}
