/*
 * Loads failure classification lists for requested ids and reports loading and state through the
 * base view model. Ids pass through a shared flow into a cold flow that fetches from the
 * repository and emits each successful list. Collect getPrimaryClassifies before calling
 * getPrimaryClassifyList, because the shared flow has no replay and drops ids emitted while
 * nothing collects.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.classify

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerClassifyRepository
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import classify.BaseClassifyViewModel

@FlowPreview
@HiltViewModel
@ExperimentalCoroutinesApi
class FailureServerClassifyViewModel @Inject constructor(
    private val repository: JaServerClassifyRepository
) : BaseClassifyViewModel() {

    private val classifyIds = MutableSharedFlow<String>()

    override fun getPrimaryClassifyList(classifyId: String) = viewModelScope.launch {
        classifyIds.emit(classifyId)
    }

    /**
     * Each collector starts its own subscription to the ids and its own fetches.
     */
    private val primaryClassifies = flow<List<ServerPrimaryClassify>> {
        // An id equal to the previous one is skipped, and a new id cancels the fetch still running
        // for the old one.
        classifyIds.distinctUntilChanged().flatMapLatest {
            repository.getFailureAllClassifyList(it).onStart { updateLoading(true) }
                .onCompletion { updateLoading(false) }
        }.collect {
            when (it) {
                is ApiResult.Success -> {
                    updateState(0)
                    emit(it.value)
                }
                is ApiResult.Failure -> {
                    // Failures emit nothing downstream: a NoNetException sets state 4, any other
                    // error sets 3, and then handleError receives it.
                    it.throwable.apply {
                        if (this is NoNetException) {
                            updateState(4)
                        } else {
                            updateState(3)
                        }
                        handleError(this)
                    }
                }
            }
        }
    }

    override fun getPrimaryClassifies() = primaryClassifies

}
