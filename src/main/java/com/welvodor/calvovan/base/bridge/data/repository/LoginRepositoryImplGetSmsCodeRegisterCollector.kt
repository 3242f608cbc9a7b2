/*
 * Collects a registration-check result and turns it into an SMS code request. A registered number
 * gets a login code and an unregistered one a register code, both using the access token from that
 * check. Each outcome is forwarded to the wrapped collector as a string result.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.asApiResultFailure
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.response.IsRegisterResponse
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

/**
 * 根据是否已注册，获取登录或注册短信验证码
 */
class LoginRepositoryImplGetSmsCodeRegisterCollector(
    private val collector: FlowCollector<ApiResult<String>>,
    private val impl: LoginRepositoryImpl,
    private val phoneNumber: String,
) : FlowCollector<ApiResult<IsRegisterResponse>> {
    override suspend fun emit(value: ApiResult<IsRegisterResponse>) {
        when (value) {
            is ApiResult.Success -> {
                // The isRegister flag picks the endpoint, while phoneNumber comes from the
                // constructor, not from the response.
                val response = if (value.value.isRegister) {
                    impl.api.getLoginSmsCode(
                        value.value.access_token,
                        phoneNumber,
                    )
                } else {
                    impl.api.getRegisterSmsCode(
                        value.value.access_token,
                        phoneNumber,
                    )
                }
                collector.emit(
                    if (response.isSuccess) {
                        ApiResult.Success(response.data ?: "")
                    } else {
                        asApiResultFailure(response, ResponseFormatter.toJson(response))
                    },
                )
            }
            is ApiResult.Failure -> {
                // A failed check skips the SMS request and forwards the same throwable.
                collector.emit(ApiResult.Failure(value.throwable))
            }
        }
    }
}
