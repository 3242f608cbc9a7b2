/*
 * Turns the repository's flows for two user actions into LiveData for the UI. Each method collects
 * its flow inside a liveData builder and emits the value of a non-null success. On failure it
 * records a layout state and the throwable through the inherited LoadingViewModel. The builder
 * starts collecting when the LiveData gains an active observer.
 */
package com.welvodor.calvovan.base.widget.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.repository.java.JaUserRepository
import com.welvodor.calvovan.base.bridge.module.user.StarResult
import com.welvodor.calvovan.base.widget.controller.viewmodel.LoadingViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest

@ExperimentalCoroutinesApi
@FlowPreview
@HiltViewModel
class StarViewModel @Inject constructor(
    private val repository: JaUserRepository
) : LoadingViewModel() {

    fun starUser(focusId: String, position: Int = 0): LiveData<StarResult> = liveData {
        // position goes first, ahead of focusId, the reverse of this method's parameter order;
        // collectLatest cancels handling of a result when a newer one arrives.
        repository.starUser(position, focusId).collectLatest { result ->
            when (result) {
                is ApiResult.Failure -> {
                    // 4: no network, 3: network error
                    if(result.throwable is NoNetException){
                        setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    }else {
                        // Any throwable other than NoNetException lands here, and both branches
                        // then report it via setFail.
                        setLayoutState(LayoutStateType.STATE_ERROR)
                    }
                    setFail(result.throwable)
                }

                is ApiResult.Success -> {
                    // A success carrying null emits nothing, so observers get no callback.
                    result.value?.let { emit(it) }
                }
            }
        }
    }

    /**
     * Same failure handling as starUser, but the success value is an Int.
     */
    fun cancelStarUser(focusId: String,position:Int=0):LiveData<Int> = liveData {
        repository.cancelStarUser(position,focusId).collectLatest{ result ->
            when (result) {
                is ApiResult.Failure -> {
                    // 4: no network, 3: network error
                    if(result.throwable is NoNetException){
                        setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    }else {
                        setLayoutState(LayoutStateType.STATE_ERROR)
                    }
                    setFail(result.throwable)
                }

                is ApiResult.Success -> {
                    result.value?.let { emit(it) }
                }
            }
        }
    }
}
