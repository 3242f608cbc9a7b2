/*
 * Requests an SMS code for the new phone number and emits one result: success with the returned
 * data, or a failure built from the response and its JSON form.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.asApiResultFailure
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取验证码（新手机号）
 */
class LoginRepositoryImplGetSmsCodeNew(
    private val impl: LoginRepositoryImpl,
    private val phoneNumber: String,
) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<String>>) {
        val result = impl.api.getNewPhoneSmsCode(phoneNumber)
        collector.emit(
            if (result.isSuccess) {
                // A null data field becomes an empty string.
                ApiResult.Success(result.data ?: "")
            } else {
                asApiResultFailure(result, ResponseFormatter.toJson(result))
            },
        )
    }
}
