/*
 * Runs two home-screen loads for an engineer, each started by sending a placeholder string into
 * its own channel and carried out while the matching flow is collected. flatMapLatest switches
 * each trigger to a repository request wrapped in withLoading, so a newer trigger cancels a
 * request still in flight. The transform step maps every ApiResult to a layout state shared
 * through ListViewModel and emits only the success payload. A collector must be active for the
 * load functions' sends to complete.
 */
package com.welvodor.calvovan.serve.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServeHomeRepository
import com.welvodor.calvovan.base.bridge.module.serve.EngineerHomeInfoData
import com.welvodor.calvovan.base.bridge.module.serve.OrderMessageData
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

/**
 * 首页服务相关界面的ViewModel
 */
@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class ServeEngineerVM @Inject constructor(
    private val repository: JaServeHomeRepository
) : ListViewModel() {

    // 工程师信息
    private val engineerInfoTrigger = Channel<String>()
    /**
     * The trigger value is ignored; each send restarts the request, and status 10 is posted as the
     * repository flow starts.
     */
    val engineerInfo: Flow<EngineerHomeInfoData> = engineerInfoTrigger.receiveAsFlow()
        .flatMapLatest { parameter ->
            repository.getEngineerHomeInfo().onStart { postStatus(10) }.withLoading()
        }
        .transform { result ->
            when (result) {
                is ApiResult.Success -> {
                    // Both flows write the same layout state, so the most recent result from
                    // either flow decides what the screen shows.
                    setLayoutState(LayoutStateType.STATE_CONTENT)
                    postStatus(13)
                    emit(result.value)
                }
                is ApiResult.Failure -> {
                    // A NoNetException gets its own no-network state; any other throwable falls
                    // into the generic error state.
                    if (result.throwable is NoNetException) {
                        setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    } else {
                        setLayoutState(LayoutStateType.STATE_ERROR)
                    }
                    postStatus(15)
                    // Nothing is emitted on failure, so the collector receives no value; only the
                    // layout state, status 15 and this call record it.
                    setFail(result.throwable)
                }
                else -> {}
            }
        }

    /**
     * The trigger is a rendezvous channel: a load sent before engineerInfo is collected waits for it.
     */
    fun loadEngineerInfo() = viewModelScope.launch { engineerInfoTrigger.send("") }

    // 工程师消息列表，只取第一条
    private val orderMessageTrigger = Channel<String>()
    /**
     * Unlike engineerInfo, thrown errors are turned into a Failure by handleResult, and no status
     * codes are posted.
     */
    val orderMessage: Flow<OrderMessageData> = orderMessageTrigger.receiveAsFlow()
        .flatMapLatest { handleResult(repository.getOrderMessage()).withLoading() }
        .transform { result ->
            if (result is ApiResult.Success) {
                setLayoutState(LayoutStateType.STATE_CONTENT)

                // A null or empty list still sets the content state but emits nothing; for a list
                // of three messages, only the first is passed on.
                result.value?.let { orderList ->
                    if (orderList.isNotEmpty()) {
                        emit(orderList.first())
                    }
                }
            } else if (result is ApiResult.Failure) {
                val reportFailure = false
                if (result.throwable is NoNetException) {
                    setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    setLayoutState(LayoutStateType.STATE_ERROR)
                }
                if (reportFailure) {
                    setFail(result.throwable)
                }
            }
        }

    /**
     * Like loadEngineerInfo, this waits until orderMessage is collected.
     */
    fun loadOrderMessage() = viewModelScope.launch { orderMessageTrigger.send("") }

    /** A thrown error reaches the collector as a failed result. */
    private fun <T> handleResult(flow: Flow<ApiResult<T>>): Flow<ApiResult<T>> = flow.catch { emit(ApiResult.Failure(it)) }

}
