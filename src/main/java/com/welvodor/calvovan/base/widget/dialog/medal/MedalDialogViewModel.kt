/*
 * Loads medal lists for a dialog on demand and reports failures as layout states. fetchMedal sends
 * a signal into a rendezvous channel, and the medals flow, while collected, turns each signal into
 * a repository request. It maps a failed result to a no-network or error state plus setError, and
 * emits only successful lists. markMedalsPopped sends a separate asynchronous call for the given
 * ids.
 */
package com.welvodor.calvovan.base.widget.dialog.medal

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.repository.java.JaMedalRepository
import com.welvodor.calvovan.base.bridge.module.medal.Medal
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject

@HiltViewModel
@FlowPreview
@ExperimentalCoroutinesApi
class MedalDialogViewModel @Inject constructor(private val repository: JaMedalRepository) :
    ListViewModel() {

    /**
     * A rendezvous channel: a send suspends until a medals collector receives it, and with several
     * collectors each send reaches only one of them.
     */
    private val trigger = Channel<String>()
    val medals: Flow<List<Medal>> = flow {
        // Every send carries the same value, and each one starts a new request.
        trigger.receiveAsFlow().flatMapLatest {
            // flatMapLatest cancels a request still in progress when a newer signal arrives, so
            // only the latest fetch can emit.
            repository.fetchMedal().onLoadingCompletion().onLoadingStart()
        }.collect { result ->
            if (result is ApiResult.Failure) {
                // A failure emits nothing, so collectors keep their last list and only the layout
                // state and error change.
                val throwable = result.throwable
                when (throwable) {
                    is NoNetException -> {
                        setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    }
                    else -> {
                        setLayoutState(LayoutStateType.STATE_ERROR)
                    }
                }
                setError(throwable)
            }
            if (result is ApiResult.Success) {
                emit(result.value)
            }
        }
    }


    internal class MarkPopCallback : Callback<NetworkResponse<Boolean>> {
        override fun onResponse(
            call: Call<NetworkResponse<Boolean>>,
            response: Response<NetworkResponse<Boolean>>
        ) {
        }

        override fun onFailure(call: Call<NetworkResponse<Boolean>>, t: Throwable) {
        }

    }

    fun markMedalsPopped(medalIds:List<String>) {
        // enqueue runs the call asynchronously, so this returns before the server answers.
        repository.markMedalPop(medalIds).enqueue(MarkPopCallback())
    }
    fun fetchMedal(): Job {
        // The returned job stays suspended until medals is being collected and takes the signal.
        return viewModelScope.launch { trigger.send("") }
    }
}
