/*
 * Turns classify id requests into a stream of primary classify lists. Each id given to
 * loadPrimaryClassifyList goes through a channel and is fetched from the repository, with loading
 * switched on and off around the fetch. A newer id cancels any fetch still running. classifyState
 * maps each result to a state code, passes failures to error handling and emits only successful
 * lists.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.classify

import androidx.lifecycle.viewModelScope
import classify.BaseClassifyViewModel
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerClassifyRepository
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class InstallServerClassifyViewModel @Inject constructor(
    private val repository: JaServerClassifyRepository,
) : BaseClassifyViewModel() {

    /**
     * Rendezvous channel: send suspends until classifyState is being collected, and receiveAsFlow
     * hands each id to a single collector.
     */
    private val classifyIdRequests = Channel<String>()

    override val classifyState: Flow<List<ServerPrimaryClassify>> =
        flow {
            // The flow builder is cold, so requestResults, initialised below, is read only once
            // collection starts.
            requestResults.collect {
                when (it) {
                    is ApiResult.Failure -> {
                        // 4: no network, 3: any other failure
                        if (it.throwable is NoNetException) {
                            updateState(4)
                        } else {
                            updateState(3)
                        }
                        handleError(it.throwable)
                    }
                    is ApiResult.Success -> {
                        // 0 marks success, and the state is set before the list is emitted.
                        updateState(0)
                        emit(it.value)
                    }
                    else -> Unit
                }
            }
        }

    private val requestResults:
            Flow<ApiResult<List<ServerPrimaryClassify>>> =
        classifyIdRequests
            .receiveAsFlow()
            .filterNotNull()
            .transformLatest {
                // onCompletion also runs on cancellation, so loading is cleared when a newer id
                // replaces this request.
                emitAll(
                    repository.getInstallAllClassifyList(it).onStart { setLoading(true) }
                        .onCompletion { setLoading(false) })
            }

    override fun loadPrimaryClassifyList(
        classifyId: String
    ) = viewModelScope.launch { classifyIdRequests.send(classifyId) }
}
