/*
 * Hilt view model that turns login codes and bind-phone requests into result flows. Callers push
 * input with wxLogin or wxBindPhone, which send into unbuffered channels. Each exposed flow reads
 * its channel, runs the matching repository call wrapped in loading hooks, and emits only success
 * values. Failures set a layout state and call setFail instead. A send suspends until the matching
 * flow is being collected, so the UI should collect the flows before it sends input.
 */
package com.welvodor.calvovan.external.third.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaWXBindPhoneReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaLoginRepository
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.welvodor.calvovan.base.bridge.module.user.WXLoginInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.LoadingViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class WXLoginViewModel @Inject constructor(private val loginRepository: JaLoginRepository) :
    LoadingViewModel() {
    /**
     * Unbuffered channel, so a send waits for a receiver; each code is consumed by only one
     * collector of wxLoginResult.
     */
    private val codeFlow = Channel<String>()
    private val bindPhoneFlow = Channel<JaWXBindPhoneReq>() //bind phone flow
    val wxLoginResult: Flow<WXLoginInfo?> = flow {
        // A code equal to the previous one is dropped, so sending "abc" twice starts only one
        // login, and flatMapLatest cancels a login still in flight when a new code arrives.
        codeFlow.receiveAsFlow().distinctUntilChanged()
            .flatMapLatest { loginRepository.wxLogin(it).onLoadingStart().onLoadingCompletion() }
            .collect {
                // Failures are not emitted, so collectors see only successes, which may be null.
                if (it is ApiResult.Failure) {
                    if(it.throwable is NoNetException){
                        setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    } else {
                        setLayoutState(LayoutStateType.STATE_ERROR)
                    }
                    setFail(it.throwable)
                }
                if (it is ApiResult.Success) {
                    emit(it.value)
                }
            }
    }
    val bindPhoneResult: Flow<UserInfo> =flow {
        // A newer request cancels the previous.
        bindPhoneFlow.receiveAsFlow()
            .flatMapLatest {
                return@flatMapLatest loginRepository.wxBindPhone(it).onLoadingStart().onLoadingCompletion()
            }
            .collect {
                if (it is ApiResult.Failure) {
                    if(it.throwable is NoNetException){
                        setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    } else {
                        setLayoutState(LayoutStateType.STATE_ERROR)
                    }
                    setFail(it.throwable)
                }
                if (it is ApiResult.Success) {
                    emit(it.value)
                }
            }
    }
    /**
     * Launched in viewModelScope, so a send still waiting for a collector is cancelled when the
     * view model is cleared.
     */
    fun wxLogin(code:String): Job = viewModelScope.launch{
        codeFlow.send(code)
    }

    fun wxBindPhone(req:JaWXBindPhoneReq): Job = viewModelScope.launch{
        bindPhoneFlow.send(req)
    }

    /**
     * Each call builds a new LiveData, and the request runs while that LiveData is observed.
     */
    fun sendSms(phoneNumber: String): LiveData<String> = liveData {
        loginRepository.getSmsCode(4, phoneNumber).onLoadingStart().loadingCatch().onLoadingCompletion()
            .collect {
                if (it is ApiResult.Failure) {
                    if(it.throwable is NoNetException){
                        setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    } else {
                        setLayoutState(LayoutStateType.STATE_ERROR)
                    }
                    setFail(it.throwable)
                }
                if (it is ApiResult.Success) {
                    emit(it.value)
                }
            }
    }
}
