/*
 * Exposes app update info to the screen through two flows, each driven by its own trigger. The
 * public functions emit into a trigger inside viewModelScope, and the matching result flow fetches
 * from the repository when it sees that trigger. checkResult passes only successful values on.
 * infoResult also sets the layout state and failure from a failed result, so it suits a full-page
 * load.
 */
package com.welvodor.calvovan.user.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.repository.java.JaUserRepository
import com.welvodor.calvovan.base.bridge.module.user.AppUpdateInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.LoadingViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class AboutViewModel @Inject
constructor(private val repository: JaUserRepository) : LoadingViewModel() {

    // These triggers have no replay or buffer, so an emit that happens while nothing collects the
    // matching result flow is lost; start collecting before calling the trigger functions.
    private val checkTrigger = MutableSharedFlow<String>()
    private val infoTrigger = MutableSharedFlow<String>()

    // Every checkAppUpdate call starts a new request. Only successful results reach collectors.
    @ExperimentalCoroutinesApi
    val checkResult: Flow<AppUpdateInfo> = checkTrigger
        .flatMapLatest {
            // flatMapLatest cancels a request still in flight when a newer trigger arrives, so
            // only the latest call's result gets through.
            repository.getAppUpdateInfo().withFailure().withLoading()
        }.transform { apiResult ->
            if (apiResult is ApiResult.Success) {
                // A success with a null value emits nothing.
                apiResult.value?.let { emit(it) }
            }
        }

    @ExperimentalCoroutinesApi
    val infoResult: Flow<AppUpdateInfo> = infoTrigger
        .flatMapLatest {
            repository.getAppUpdateInfo().withFailure().withLoading()
        }.transform { apiResult ->
            if (apiResult is ApiResult.Failure) {
                val throwable = apiResult.throwable
                // 4: no network layout, 3: error layout
                if (throwable is NoNetException) {
                    setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    setLayoutState(LayoutStateType.STATE_ERROR)
                }
                setFail(throwable)
            }
            if (apiResult is ApiResult.Success) {
                apiResult.value?.let { emit(it) }
            }
        }

    fun checkAppUpdate(): Job = viewModelScope.launch {
        // The emitted value is ignored by flatMapLatest; only the fact of an emission matters.
        checkTrigger.emit("")
    }

    fun getAppUpdateInfo(): Job = viewModelScope.launch {
        infoTrigger.emit("")
    }
}
