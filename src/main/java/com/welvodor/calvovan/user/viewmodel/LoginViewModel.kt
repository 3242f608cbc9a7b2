/*
 * Login screen state holder that turns account/password login, phone SMS-code login and SMS-send
 * calls into flows. Each public method sends a request into its own channel. The matching flow
 * collects that channel, runs the repository call with loading handling and emits only successful
 * values. Account and phone login failures go through handleError, which may publish a fail count
 * on failCountFlow instead of marking a failure. The flows must be collected for the launched
 * sends to finish.
 */
package com.welvodor.calvovan.user.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.PhoneSmsCodeReq
import com.welvodor.calvovan.base.bridge.data.remote.request.UmLoginReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaLoginRes
import com.welvodor.calvovan.base.bridge.data.repository.java.JaLoginRepository
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import com.welvodor.calvovan.base.widget.controller.viewmodel.LoadingViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

@FlowPreview
@ExperimentalCoroutinesApi
@HiltViewModel
class LoginViewModel @Inject constructor(
    private val repository: JaLoginRepository
) : LoadingViewModel() {

    /**
     * Channel() with no capacity is a rendezvous channel, so each send suspends until the matching
     * flow's collector takes the request.
     */
    private val umLoginRequests = Channel<UmLoginReq>()
    private val phoneLoginRequests = Channel<PhoneSmsCodeReq>()
    private val smsRequests = Channel<String>()
    private val failCountRequests = Channel<Int?>()

    /**
     * Read inside flatMapLatest when a login request is received, not when umLogin or phoneLogin
     * is called, so a later change still applies to requests waiting in the channel.
     */
    var authParams: Pair<String?, String?> = Pair(null, null)

    /**
     * flatMapLatest cancels a login still in flight when a new request arrives.
     */
    val umLoginResult: Flow<UserInfo> = umLoginRequests.receiveAsFlow().flatMapLatest { it ->
        repository.umLogin(
            it.userName, it.password, authParams.first, authParams.second
        ).loadingCatch().onLoadingCompletion()
    }.transform { result ->
        if (result is ApiResult.Failure) {
            // A Failure emits nothing downstream, so collectors of umLoginResult see only
            // successful logins.
            handleError(result.throwable)
        }
        if (result is ApiResult.Success) {
            emit(result.value)
        }
    }

    val phoneLoginResult: Flow<UserInfo> = phoneLoginRequests.receiveAsFlow()
        .flatMapLatest {
            repository.phoneLogin(
                it.smsCode, it.phoneNumber, authParams.first, authParams.second
            ).loadingCatch().onLoadingCompletion()
        }.transform { result ->
            if (result is ApiResult.Failure) {
                handleError(result.throwable)
            }
            if (result is ApiResult.Success) {
                emit(result.value)
            }
        }

    /**
     * Each request asks for a new code, even for the same phone number as the previous one.
     */
    val smsCodeResult: Flow<String> = smsRequests.receiveAsFlow().flatMapLatest {
        repository.getSmsCode(0, it).loadingCatch().onLoadingCompletion()
    }.transform { result ->
        if (result is ApiResult.Failure) {
            // A NoNetException switches the layout to the no-network state, and any other
            // throwable switches it to the error state; setFail then runs in both cases.
            when (result.throwable) {
                is NoNetException -> setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                else -> setLayoutState(LayoutStateType.STATE_ERROR)
            }
            setFail(result.throwable)
        }
        if (result is ApiResult.Success) {
            emit(result.value)
        }
    }

    /**
     * distinctUntilChanged drops a count equal to the previous one, so two failures each reporting
     * 3 reach the collector only once.
     */
    val failCountFlow: Flow<Int?> = failCountRequests.receiveAsFlow().distinctUntilChanged()

    /**
     * 统一处理登录错误请求
     * @param throwable Throwable
     */
    private suspend fun handleError(throwable: Throwable) {
        // Only an ApiErrorException carrying this exact errorCode string has its error body parsed
        // as a NetworkResponse<JaLoginRes>; every other throwable goes straight to setFail.
        if (throwable is NetworkResponse.ApiErrorException && throwable.errorCode == "10000") {
            ResponseFormatter.fromJson<NetworkResponse<JaLoginRes>>(
                throwable.errorResponse,
                object : TypeToken<NetworkResponse<JaLoginRes>>() {}.type
            ).run {
                val loginRes = data
                LogUtils.log("登录失败：" + loginRes?.loginFailCount + " ---- " + loginRes?.needValid)
                // When needValid is true, the fail count is published instead of calling setFail,
                // even if that count is null; when needValid is false or missing, setFail runs.
                if (loginRes?.needValid == true) {
                    // This send suspends the login flow's transform until failCountFlow is
                    // collected, because the channel has no buffer.
                    failCountRequests.send(loginRes.loginFailCount)
                } else {
                    setFail(throwable)
                }
            }
        } else {
            setFail(throwable)
        }
    }

    /**
     * 手机验证码登录
     * @param phoneNumber String 手机号
     * @param smsCode String 验证码
     * @return Job
     */
    fun phoneLogin(phoneNumber: String, smsCode: String) = viewModelScope.launch {
        // The returned Job completes only after phoneLoginResult's collector has received this
        // request.
        phoneLoginRequests.send(PhoneSmsCodeReq(phoneNumber, smsCode))
    }

    /**
     * 发送短信验证码请求
     * @param phoneNumber String
     * @return Job
     */
    fun sendSms(phoneNumber: String) = viewModelScope.launch {
        smsRequests.send(phoneNumber)
    }

    /**
     * 账号密码登录请求
     * @param userName String 账号
     * @param password String 密码
     * @return Job
     */
    fun umLogin(userName: String, password: String) = viewModelScope.launch {
        umLoginRequests.send(UmLoginReq(userName, password))
    }
}
