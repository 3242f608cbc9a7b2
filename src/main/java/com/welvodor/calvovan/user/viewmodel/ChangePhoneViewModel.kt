/*
 * Drives a phone-number change: it checks whether a new number is taken, validates the old number
 * with an SMS code, and submits the change. Each public method sends its request into a channel
 * from viewModelScope. The matching public flow reads that channel, drops a request equal to the
 * one just before it, and cancels any call still running when a newer one arrives. Successful
 * values are emitted, while failures set the layout state and fail value kept by LoadingViewModel.
 * SMS codes instead go through a LiveData built per call.
 */
package com.welvodor.calvovan.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.PhoneSmsCodeReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaLoginRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaUserRepository
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.LoadingViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class ChangePhoneViewModel @Inject constructor(
    private val loginRepository: JaLoginRepository,
    private val repository: JaUserRepository
) : LoadingViewModel() {

    /**
     * These channels have no buffer, so each send suspends until a collector of the matching flow
     * takes the value. A channel's values are split among collectors, so with two collectors each
     * request reaches only one of them.
     */
    private val newPhoneChannel = Channel<String>()
    private val oldPhoneChannel = Channel<PhoneSmsCodeReq>()
    private val changePhoneChannel = Channel<PhoneSmsCodeReq>()

    /**
     * Checking the same number twice in a row makes no second request. The success value is cast
     * to String, so a success holding any other type throws here.
     */
    val phoneExistsFlow: Flow<String> = newPhoneChannel.receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest {
            repository.checkPhoneExists(it).loadingCatch().onLoadingCompletion()
        }.transform { result ->
            if (result is ApiResult.Failure) {
                val e = result.throwable
                // 4: no network, 3: any other failure
                if (e is NoNetException) {
                    setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    setLayoutState(LayoutStateType.STATE_ERROR)
                }
                setFail(e)
            }
            if (result is ApiResult.Success<*>) {
                emit(result.value as String)
            }
        }

    /**
     * Repeats are judged by PhoneSmsCodeReq equality, so an equal pair of number and code sent
     * twice in a row is dropped.
     */
    val oldPhoneValidationFlow: Flow<String> = oldPhoneChannel.receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest {
            repository.validateOldPhone(it.phoneNumber, it.smsCode).loadingCatch().onLoadingCompletion()
        }.transform { result ->
            if (result is ApiResult.Failure) {
                val e = result.throwable
                if (e is NoNetException) {
                    setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    setLayoutState(LayoutStateType.STATE_ERROR)
                }
                setFail(e)
            }
            if (result is ApiResult.Success<*>) {
                emit(result.value as String)
            }
        }

    val changePhoneResultFlow: Flow<UserInfo> = changePhoneChannel.receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest {
            // The user info is read from LoginHelper each time a request arrives, not once when
            // the flow is built.
            repository.changePhone(LoginHelper.getUserInfo(), it.phoneNumber, it.smsCode)
                .loadingCatch().onLoadingCompletion()
        }.transform { result ->
            if (result is ApiResult.Failure) {
                val e = result.throwable
                if (e is NoNetException) {
                    setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    setLayoutState(LayoutStateType.STATE_ERROR)
                }
                setFail(e)
            }
            if (result is ApiResult.Success<*>) {
                val userInfo = result.value as UserInfo
                // The shared user info is replaced before the emit, so code reading LoginHelper
                // after the collector is notified sees the new number.
                LoginHelper.updateUserInfo(userInfo)
                emit(userInfo)
            }
        }

    /**
     * The returned Job stays active until the request is taken from the channel by a collector of
     * oldPhoneValidationFlow.
     */
    fun validateOldPhone(phoneNumber: String, smsCode: String) = viewModelScope.launch {
        oldPhoneChannel.send(PhoneSmsCodeReq(phoneNumber, smsCode))
    }

    fun changePhone(phoneNumber: String, smsCode: String) = viewModelScope.launch {
        changePhoneChannel.send(PhoneSmsCodeReq(phoneNumber, smsCode))
    }

    /**
     * Sending the number last checked again leaves phoneExistsFlow silent, because the repeat is
     * filtered out.
     */
    fun checkNewPhoneExists(phoneNumber: String) = viewModelScope.launch {
        newPhoneChannel.send(phoneNumber)
    }

    /**
     * Each call returns a new LiveData, and the builder starts the request only once that LiveData
     * becomes active. Only this request also reports loading start.
     */
    fun sendSms(isNewPhone: Boolean, phoneNumber: String): LiveData<String> = liveData {
        val smsType = if (isNewPhone) {
            2 // 新手机号
        } else {
            1 // 旧手机号
        }
        loginRepository.getSmsCode(smsType, phoneNumber)
            .loadingCatch().onLoadingStart().onLoadingCompletion()
            .collectLatest { result ->
                if (result is ApiResult.Failure) {
                    val e = result.throwable
                    if (e is NoNetException) {
                        setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    } else {
                        setLayoutState(LayoutStateType.STATE_ERROR)
                    }
                    setFail(e)
                }
                if (result is ApiResult.Success<*>) {
                    // As in the flows, the value is cast to String before it is posted to the
                    // LiveData.
                    emit(result.value as String)
                }
            }
    }
}
