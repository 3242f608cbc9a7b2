/*
 * Wraps debug-save and submit-check calls into request objects and sends them through two
 * channels. Each channel is exposed as a result flow that runs a repository call per request,
 * wrapped in loading state. A newer request cancels any call still in flight, and nothing runs
 * unless the matching flow is collected.
 */
package com.welvodor.calvovan.service.base.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaDebugSaveReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaDebugSaveResp
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServeRepository
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class ServiceTimeViewModel @Inject constructor(private val repository: JaServeRepository) : ListViewModel() {

    /**
     * The channel has no buffer, so send suspends until a collector of debugSaveResults takes the
     * request, and receiveAsFlow hands each request to only one collector.
     */
    private val debugSaveRequests = Channel<JaDebugSaveReq>()
    //定义debugSave状态
    val debugSaveResults: Flow<ApiResult<JaDebugSaveResp>> = debugSaveRequests.receiveAsFlow().distinctUntilChanged()
        .transformLatest { requests ->
            emitAll(withLoading(repository.debugSave(requests).withLoadingState()))
        }
    /**
     * distinctUntilChanged skips a request equal to the previous one, so submitting identical
     * arguments twice in a row starts no new call.
     */
    private val submitCheckRequests = Channel<JaDebugSaveReq>()
    //定义submitCheck状态
    val submitCheckResults: Flow<ApiResult<JaDebugSaveResp>> = submitCheckRequests.receiveAsFlow().distinctUntilChanged()
        .transformLatest { requests ->
            emitAll(withLoading(repository.debugSave(requests).withLoadingState()))
        }

    fun submitCheck(id: String,highRiskServer:String,num:Int, type: Int,saveOrUpdate:Int): Job =
        viewModelScope.launch {
            // Sending inside a launched coroutine keeps the caller from suspending, and the
            // returned Job can cancel a send still waiting for a collector.
            submitCheckRequests.send(JaDebugSaveReq(highRiskServer,id,num,type,saveOrUpdate))
        }

    fun debugSave(id: String,highRiskServer:String,num:Int, type: Int,saveOrUpdate:Int): Job =
        viewModelScope.launch {
            debugSaveRequests.send(JaDebugSaveReq(highRiskServer,id,num,type,saveOrUpdate))
        }
}
