/*
 * Turns captcha picture and validation requests into result flows for the UI. The two public
 * functions send into unbuffered channels from viewModelScope. Each channel is read through
 * receiveAsFlow, which drops consecutive duplicates, and flatMapLatest, which cancels an
 * unfinished repository call when a new value arrives. The public flows then unpack ApiResult into
 * either picture bodies or booleans.
 */
package com.welvodor.calvovan.base.widget.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaValidCaptchaReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaLoginRepository
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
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
import okhttp3.ResponseBody

@ExperimentalCoroutinesApi
@FlowPreview
@HiltViewModel
class CaptchaViewModel @Inject constructor(private val repository: JaLoginRepository) :
    ListViewModel() {
    //控制Flow
    private val captchaIdChannel = Channel<String>()
    private val validRequestChannel = Channel<JaValidCaptchaReq>()

    /**
     * Because of distinctUntilChanged, sending the same id twice in a row, for example "a" then
     * "a", fetches only once, so refreshing one id needs a different value in between.
     */
    private val captchaIdFlow = captchaIdChannel
        .receiveAsFlow()
        .distinctUntilChanged() // 去除重复数据
        .flatMapLatest {
            repository.generateCaptchaPic(it).onLoadingCompletion().onLoadingStart()
        }

    /**
     * flow is cold, so collection of the channel starts only when this flow is collected; if two
     * collectors run at once, receiveAsFlow gives each sent id to just one of them.
     */
    val captchaPicFlow: Flow<ResponseBody> = flow {
        captchaIdFlow.collect {
            when (it) {
                is ApiResult.Success -> {
                    emit(it.value)
                }
                is ApiResult.Failure -> {
                    when (it.throwable) {
                        is NoNetException -> { // 无网 - 友好提示
                            setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                        }
                        else -> { // 默认统一错误处理
                            setLayoutState(LayoutStateType.STATE_ERROR)
                        }
                    }
                    // Both failure kinds set a layout state first and then report the throwable.
                    setFail(it.throwable)
                }
            }
        }
    }

    private val validRequestFlow = validRequestChannel
        .receiveAsFlow()
        .distinctUntilChanged() // 去除重复数据
        .flatMapLatest {
            repository.isValidCaptcha(it).onLoadingCompletion().onLoadingStart()
        }

    val validResultFlow: Flow<Boolean> = flow {
        validRequestFlow.collect {
            when (it) {
                is ApiResult.Success -> {
                    emit(it.value)
                }
                is ApiResult.Failure -> {
                    // Both branches emit false, so collectors cannot tell a network failure from
                    // any other error or from a rejected captcha.
                    when (it.throwable) {
                        is NoNetException -> { // 无网
                            emit(false)
                        }
                        else -> { // 默认统一错误处理
                            emit(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * 校验验证码
     */
    fun isValidCaptcha(req: JaValidCaptchaReq): Job =
        viewModelScope.launch {
            // With no buffer, send suspends until validResultFlow is being collected, and the
            // returned Job completes only then.
            validRequestChannel.send(req)
        }

    /**
     * 请求验证码图片
     */
    fun generateCaptchaPic(id: String): Job =
        viewModelScope.launch {
            captchaIdChannel.send(id)
        }
}
