/*
 * Turns document ids from callers into a stream of document details loaded from the repository.
 * getDocDetail pushes an id into a channel. detailFlow reads it and switches to the repository
 * flow for the newest id. Failures emit nothing and only change the layout state.
 */
package com.welvodor.calvovan.common.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.repository.java.JaDocumentRepository
import com.welvodor.calvovan.base.bridge.module.doc.DocumentDetail
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class DocViewModel @Inject constructor(private val repository: JaDocumentRepository) :
    ListViewModel() {

    /**
     * The default channel is rendezvous, so each send waits until detailFlow is being collected,
     * and each id reaches only one collector.
     */
    private val idFlow = Channel<String>()
    /**
     * distinctUntilChanged skips an id equal to the previous one, so getDocDetail("a") twice loads
     * once; flatMapLatest cancels the older request when a new id arrives.
     */
    val detailFlow: Flow<DocumentDetail> = idFlow.receiveAsFlow().distinctUntilChanged().flatMapLatest {
        repository.getDocumentDetail(it)
    }.transform {
        when (it) {
            is ApiResult.Failure -> {
                val throwable = it.throwable
                // A missing network gets its own layout state; every other throwable shows the
                // generic error state.
                if (throwable is NoNetException) {
                    setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    setLayoutState(LayoutStateType.STATE_ERROR)
                }
                // The error itself is not reported here, only the layout state changes.
                val reportError = false
                if (reportError) {
                    setFail(throwable)
                }
            }
            is ApiResult.Success -> {
                emit(it.value)
            }
        }
    }

    /**
     * The suspending send runs in viewModelScope, so a pending id is dropped when the ViewModel is
     * cleared.
     */
    fun getDocDetail(id: String) = viewModelScope.launch {
        idFlow.send(id)
    }
}
