/*
 * Turns requested classify ids into a stream of emergency part classifies. getPrimaryClassifyList
 * pushes an id into a shared flow, stateFlow skips repeated ids and reloads the list, and
 * classifies maps each result to a layout state, emitting the list only on success. Because the
 * shared flow keeps nothing, classifies must be collected before ids are requested.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.classify

import androidx.lifecycle.viewModelScope
import classify.BaseClassifyViewModel
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPartsClassifyRepository
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
@FlowPreview
@HiltViewModel
class EmergencyPartsClassifyViewModel @Inject constructor(
    private val repository: JaPartsClassifyRepository
) : BaseClassifyViewModel() {
    /**
     * With no replay or buffer, an id emitted while nothing collects classifies is lost.
     */
    private val classifyIds: MutableSharedFlow<String> = MutableSharedFlow()

    // Each new request reloads the full emergency classify list, showing loading while it runs.
    private val stateFlow = classifyIds
        .distinctUntilChanged()
        .filterNotNull()
        .transformLatest {
            // The id itself is not passed, so every distinct id loads the same list; a newer id
            // cancels this load.
            val result = repository.getEmergencyAllClassifyList()
            emitAll(result.onStart {
                setLoading(true)
            }.onCompletion {
                // Also runs when transformLatest cancels a load, so loading is never left on.
                setLoading(false)
            })
        }

    override fun getPrimaryClassifyList(classifyId: String): Job {
        // The returned job finishes once current collectors have taken the id.
        return viewModelScope.launch { classifyIds.emit(classifyId) }
    }

    /**
     * Cold flow: each collector starts its own pipeline and repository calls.
     */
    override val classifies: Flow<List<ServerPrimaryClassify>> = flow {
        stateFlow.collect {
            when (it) {
                is ApiResult.Failure -> when (it.throwable) {
                    is NoNetException -> showState(LayoutStateType.STATE_NO_NETWORK)
                    else -> showState(LayoutStateType.STATE_ERROR)
                }.also { _ ->
                    handleError(it.throwable)
                }

                is ApiResult.Success -> {
                    // Failures emit nothing, so collectors keep the last successful list.
                    showState(LayoutStateType.STATE_CONTENT)
                    emit(it.value)
                }
            }
        }
    }

}
