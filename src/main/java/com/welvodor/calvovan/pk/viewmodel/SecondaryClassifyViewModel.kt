/*
 * Turns primary ids passed to loadSecondaryClassify into a stream of secondary classify lists
 * fetched from the repository. Each id goes through a shared flow, where a repeat of the previous
 * id is dropped and a new id cancels any request still running for the old one. The list loading
 * hooks inherited from ListViewModel wrap every request.
 */
package com.welvodor.calvovan.pk.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.repository.java.JaSelectionRepository
import com.welvodor.calvovan.base.bridge.module.selection.SecondaryClassify
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class SecondaryClassifyViewModel @Inject constructor(
    private val repository: JaSelectionRepository
):
    ListViewModel() {
    /**
     * With no replay or buffer, an id emitted while nothing collects secondaryClassifies is
     * dropped, not queued.
     */
    private val primaryIdFlow: MutableSharedFlow<String> = MutableSharedFlow()

    // Loads the secondary classifies of the latest primary id and keeps only successful results
    val secondaryClassifies: Flow<List<SecondaryClassify>> = primaryIdFlow.distinctUntilChanged()
        .flatMapLatest { primaryId ->
            repository.getSecondaryClassifyByPrimary(primaryId).onListLoadingStart()
                .onListLoadingCompletion()
        }.transform {
            // For a non-success result nothing is emitted, so collectors keep the last list they
            // received.
            if (it is ApiResult.Success) {
                emit(it.value)
            }
        }

    /**
     * The returned Job lets the caller wait for or cancel the emit, which runs in viewModelScope.
     */
    fun loadSecondaryClassify(primaryId: String): Job {
        return viewModelScope.launch {
            primaryIdFlow.emit(primaryId)
        }
    }
}
