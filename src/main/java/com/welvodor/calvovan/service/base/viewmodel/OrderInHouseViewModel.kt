/*
 * Checks whether an account is a valid referrer and exposes the outcome as a Boolean flow.
 * checkReferrer pushes accounts into a shared flow, and referrerValid, while collected, runs one
 * repository check per new account and turns failures into layout error states.
 */
package com.welvodor.calvovan.service.base.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerOrderRepository
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType

@FlowPreview
@ExperimentalCoroutinesApi
@HiltViewModel
class OrderInHouseViewModel @Inject constructor(
    private val repository: JaServerOrderRepository
) : ListViewModel() {

    /**
     * This flow has no replay or buffer, so accounts emitted while referrerValid has no collector
     * are dropped.
     */
    private val accountFlow = MutableSharedFlow<String>()


    val referrerValid : Flow<Boolean> = flow {
        // A repeated identical account is skipped, and a new account cancels the check still
        // running for the previous one.
        accountFlow.distinctUntilChanged().transformLatest {
            emitAll(
                repository.isValidReferrer(it).withFailure().withLoading()
            )
        }.collect{
            // A failure sets the no-network or error layout, reports the exception and emits no
            // value.
            if (it is ApiResult.Failure){
                val exception = it.throwable
                if (exception is NoNetException){
                    setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                }else{
                    setLayoutState(LayoutStateType.STATE_ERROR)
                }
                setFail(exception)
            }
            if (it is ApiResult.Success){
                emit(it.value)
            }
        }
    }

    fun checkReferrer(account:String)=viewModelScope.launch {
        accountFlow.emit(account)
    }


}
