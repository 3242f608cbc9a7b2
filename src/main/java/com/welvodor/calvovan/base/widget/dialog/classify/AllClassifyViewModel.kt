/*
 * Turns type and edit requests into flows of repository results, with the public functions as the
 * only way to send into two private channels. Each channel is read through a cold flow: a request
 * becomes a repository call wrapped with error handling and loading. A failure sets the layout
 * state and the fail state, and a success emits its value. A request only moves once someone is
 * collecting the matching flow.
 */
package com.welvodor.calvovan.base.widget.dialog.classify

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.repository.java.JaSelectionRepository
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassifyElement
import com.welvodor.calvovan.base.bridge.module.selection.RootClassify
import com.welvodor.calvovan.base.widget.controller.viewmodel.LoadingViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow

@ExperimentalCoroutinesApi
@FlowPreview
@HiltViewModel
class AllClassifyViewModel @Inject constructor(private val repository: JaSelectionRepository) :
    LoadingViewModel() {

    /**
     * The default Channel capacity is rendezvous, so send waits for a collector of
     * rootClassifyList, and receiveAsFlow hands each value to just one collector.
     */
    private val typeRequests = Channel<Int>()
    val rootClassifyList: Flow<List<RootClassify>> = flow {
        // flatMapLatest cancels the running repository flow when a newer type arrives, so only the
        // latest request's result is emitted.
        typeRequests.receiveAsFlow().filterNotNull().flatMapLatest {
            repository.getAllPrimaryClassify(LoginHelper.getUserInfo(), it)
                .withErrorHandling()
                .withLoading()
        }.collect {
            if (it is ApiResult.Failure) {
                // layout state 4 without network, 3 on any other failure
                if (it.throwable is NoNetException)
                    setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                else setLayoutState(LayoutStateType.STATE_ERROR)
                setFail(it.throwable)
            }
            // Failures emit nothing downstream, so collectors keep their last list and learn of
            // the error only through layout state.
            if (it is ApiResult.Success) this@flow.emit(it.value)
        }
    }

    /**
     * Pairs the list and type as one element so an edit travels through the channel in a single
     * send.
     */
    private val editRequests = Channel<PrimaryClassifyElement>()
    val primaryClassifyList: Flow<List<PrimaryClassify>> = flow {
        editRequests.receiveAsFlow().filterNotNull().flatMapLatest {
            // A newer edit cancels one still in flight, so two quick edits can leave only the
            // second applied.
            repository.editMyPrimaryClassify(
                LoginHelper.getUserInfo(),
                it.primaryList, it.type
            )
                .withErrorHandling()
                .withLoading()
        }.collect {
            if (it is ApiResult.Failure) {
                // layout state 4 without network, 3 on any other failure
                if (it.throwable is NoNetException)
                    setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                else setLayoutState(LayoutStateType.STATE_ERROR)
                setFail(it.throwable)
            }
            if (it is ApiResult.Success) this@flow.emit(it.value)
        }
    }

    /**
     * The returned Job stays suspended until primaryClassifyList is collected; cancelling it drops
     * the request.
     */
    fun editMyPrimaryClassify(primaryList: List<PrimaryClassify>, type: Int): Job = viewModelScope.launch {
        editRequests.send(PrimaryClassifyElement(primaryList, type))
    }

    fun loadRootClassifyList(type: Int): Job = viewModelScope.launch {
        typeRequests.send(type)
    }
}
