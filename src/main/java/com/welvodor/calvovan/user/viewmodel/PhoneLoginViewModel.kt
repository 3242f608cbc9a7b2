/*
 * Turns phone-login and SMS-code requests into repository calls and exposes their successful
 * values as flows. login and sendSms push requests onto shared flows from viewModelScope, and each
 * flow is conflated and switched to a repository call wrapped by withLoading and withPageState.
 * loginResult and smsResult collect those calls, emitting successes and passing failures to
 * updatePageState and handleException. Requests reach the repository only while a result flow is
 * being collected.
 */
package com.welvodor.calvovan.user.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.PhoneSmsCodeReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaLoginRepository
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.LoadingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
@FlowPreview
@HiltViewModel
class PhoneLoginViewModel @Inject constructor(private val repository: JaLoginRepository) :
    LoadingViewModel() {

    /**
     * 登录
     * 手机+短信
     */
    private val loginRequests = MutableSharedFlow<PhoneSmsCodeReq>()
    /**
     * Emission runs in viewModelScope, and the shared flow keeps no replay, so a request sent
     * while nothing collects loginResult has no subscriber and is dropped.
     */
    fun login(phoneNumber: String, smsCode: String) = viewModelScope.launch {
        loginRequests.emit(PhoneSmsCodeReq(phoneNumber, smsCode))
    }

    /**
     * A new request cancels the call still running for the last one.
     */
    private val loginFlow = loginRequests.conflate().flatMapLatest {
        repository.phoneLogin(it.smsCode, it.phoneNumber).withLoading().withPageState()
    }

    /**
     * This is a cold flow, so each collector subscribes on its own, and two collectors each make
     * their own repository call per request.
     */
    val loginResult = flow<UserInfo> {
        loginFlow.collect { result ->
            when (result) {
                is ApiResult.Success -> emit(result.value)
                is ApiResult.Failure -> {
                    // A NoNetException sets page state 4 and any other failure sets state 3, then
                    // the error goes to handleException, and a failure emits nothing downstream.
                    when (result.throwable) {
                        is NoNetException -> updatePageState(4)
                        else -> updatePageState(3)
                    }
                    handleException(result.throwable)
                }
            }
        }
    }


    /**
     * 获取验证码
     */
    private val smsRequests = MutableSharedFlow<String>()
    fun sendSms(phoneNumber: String) = viewModelScope.launch {
        smsRequests.emit(phoneNumber)
    }

    /**
     * Each send makes a new request, even to the same number.
     */
    private val smsFlow = smsRequests.conflate().flatMapLatest {
        repository.getSmsCode(0, it).withLoading().withPageState()
    }

    /**
     * This is built the same way as loginResult, so the same subscriber and per-collector rules
     * apply to SMS requests.
     */
    val smsResult = flow<String> {
        smsFlow.collect { result ->
            when (result) {
                is ApiResult.Success -> emit(result.value)
                is ApiResult.Failure -> {
                    when (result.throwable) {
                        is NoNetException -> updatePageState(4)
                        else -> updatePageState(3)
                    }
                    handleException(result.throwable)
                }
            }
        }
    }
}
