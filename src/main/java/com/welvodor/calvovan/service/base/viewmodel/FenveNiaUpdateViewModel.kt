/*
 * Turns each add request into a repository call that adds or updates the warehouse, and exposes
 * the cart detail and error messages as flows. Calling addOrUpdateToWarehouse emits into
 * addTrigger. A collector of cartDetailFlow then runs the call through withLoading and
 * withLayoutState, sets an error or no-network layout on failure, and emits only successful
 * values. Off-shelf product errors go to messageFlow instead of setFail.
 */
package com.welvodor.calvovan.service.base.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.repository.java.JaFenveNiaRepository
import com.welvodor.calvovan.base.bridge.module.service.cart.ServerCartDetail
import com.welvodor.calvovan.base.net.ApiErrorCodeManager
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType

@ExperimentalCoroutinesApi
@FlowPreview
@HiltViewModel
class FenveNiaUpdateViewModel @Inject constructor(
    private val repository: JaFenveNiaRepository
) : ListViewModel() {

    /**
     * Has no replay, so a trigger emitted while nothing collects cartDetailFlow is dropped.
     */
    private val addTrigger = MutableSharedFlow<String>()

    // 数据加工完毕
    val cartDetailFlow: Flow<ServerCartDetail> = addTrigger
        .asSharedFlow()
        .transformLatest {
            // transformLatest cancels a call still in flight when a new trigger arrives, so only
            // the latest request's results are passed on.
            emitAll(repository.addOrUpdateToWarehouse().withLoading().withLayoutState())
        }.transform { result ->
            if (result is ApiResult.Failure) {
                val thr = result.throwable
                if (thr is NoNetException) {
                    setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    setLayoutState(LayoutStateType.STATE_ERROR)
                }
                // Off-shelf products are reported as a message instead of a failure
                if (ApiErrorCodeManager.isServerProductOffShelves(thr)) {
                    messageTrigger.emit(thr?.message)
                } else {
                    setFail(thr)
                }
            }
            if (result is ApiResult.Success) {
                emit(result.value)
            }
        }

    /**
     * Declared after cartDetailFlow, but it is read only inside that flow's lambda, which runs
     * after construction.
     */
    private val messageTrigger = MutableSharedFlow<String?>()
    /**
     * A repeated identical message, such as the same off-shelf text twice in a row, reaches each
     * collector once.
     */
    val messageFlow: Flow<String?> = messageTrigger.asSharedFlow().distinctUntilChanged()

    /**
     * 更新、添加仓库
     */
    fun addOrUpdateToWarehouse(): Job {
        return viewModelScope.launch {
            // The string is ignored downstream, and only the emission matters. Launching keeps the
            // caller from suspending while subscribers receive it.
            addTrigger.emit("")
        }
    }

}
