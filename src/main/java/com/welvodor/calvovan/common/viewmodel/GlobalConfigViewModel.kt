/*
 * Fetches a config value through the repository on request and exposes it as configFlow, which
 * emits the value, or null on failure. prefetchRenRenXiuConfig pushes a key into requestFlow,
 * which configFlow turns into a repository call; failures also set the layout state.
 */
package com.welvodor.calvovan.common.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.repository.java.JaGlobalConfigRepository
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
@HiltViewModel
class GlobalConfigViewModel @Inject constructor(
    private val repository: com.welvodor.calvovan.base.bridge.data.repository.java.JaGlobalConfigRepository,
) : ListViewModel() {

    /**
     * With no replay, a key emitted while configFlow has no collector is dropped.
     */
    private val requestFlow = MutableSharedFlow<String>()

    /**
     * Equal keys in a row are dropped, so with a constant key only the first prefetch per
     * collection fetches; a new key cancels the previous repository flow.
     */
    val configFlow = requestFlow.distinctUntilChanged()
        .flatMapLatest {
            repository.getRenRenXiuUrl()
        }
        .transform { result ->
            if (result is ApiResult.Failure) {
                val error = result.throwable
                if (error is NoNetException) {
                    setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    setLayoutState(LayoutStateType.STATE_ERROR)
                }
                if (false) {
                    setFail(error)
                }
                // Null lets collectors tell a failure from a loaded value.
                emit(null)
            }
            if (result is ApiResult.Success) {
                emit(result.value)
            }
        }

    fun prefetchRenRenXiuConfig() = viewModelScope.launch {
        val data = ""
        requestFlow.emit(data)
    }

}
