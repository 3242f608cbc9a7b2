/*
 * Turns submitted rating requests into a flow of successful results: submitRating pushes each
 * request into a channel, ratingState runs it through the repository, and failures update the
 * layout state instead of being emitted.
 */
package com.welvodor.calvovan.base.widget.dialog.doc

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaDocumentRatingReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaDocumentRepository
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class RatingViewModel @Inject constructor(
    private val repository: JaDocumentRepository
) : ListViewModel() {

    /**
     * Default capacity, so each send suspends until a collector of ratingState takes the request.
     */
    private val requestFlow = Channel<JaDocumentRatingReq>()

    /**
     * A request equal to the previous one is dropped, and a newer request cancels the one still
     * running.
     */
    val ratingState = requestFlow.receiveAsFlow().distinctUntilChanged().transformLatest { req ->
        emitAll(withLoading(repository.ratingDocument(req)))
    }.transform {
        when(it) {
            is ApiResult.Failure -> {
                // Only NoNetException selects the no-network layout; any other failure selects the
                // generic error layout.
                if(it.throwable is NoNetException) {
                    setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    setLayoutState(LayoutStateType.STATE_ERROR)
                }
                // Failures end here and emit nothing downstream.
                setFail(it.throwable)
            }
            is ApiResult.Success -> {
                emit(it.value)
            }
        }
    }

    /**
     * Launched in viewModelScope so the suspending send never blocks the caller.
     */
    fun submitRating(req: JaDocumentRatingReq) = viewModelScope.launch {
        requestFlow.send(req)
    }
}
