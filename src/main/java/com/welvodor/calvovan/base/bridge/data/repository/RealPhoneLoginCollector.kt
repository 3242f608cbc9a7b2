/*
 * Routes each registration-check result to a follow-up flow. A registered number logs in through
 * repository.phoneLogin, and an unregistered one goes through repository.register with the
 * returned access_token. A failure is rewrapped as ApiResult.Failure with the same throwable and
 * forwarded.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.response.IsRegisterResponse
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class RealPhoneLoginCollector(
    private val collector: FlowCollector<ApiResult<UserInfo>>,
    private val repository: LoginRepositoryImpl,
    private val smsCode: String,
    private val phoneNumber: String
) : FlowCollector<ApiResult<IsRegisterResponse>> {
    override suspend fun emit(value: ApiResult<IsRegisterResponse>) {
        if (value is ApiResult.Success) {
            if (value.value.isRegister) {
                // emitAll suspends until the whole follow-up flow completes, so the upstream check
                // waits for login or registration to finish before it can emit again.
                collector.emitAll(repository.phoneLogin(smsCode, phoneNumber))
            } else {
                collector.emitAll(
                    repository.register(
                        value.value.access_token,
                        "123456",
                        smsCode,
                        phoneNumber
                    )
                )
            }
        }

        if (value is ApiResult.Failure) {
            collector.emit(ApiResult.Failure(value.throwable))
        }
    }
}
