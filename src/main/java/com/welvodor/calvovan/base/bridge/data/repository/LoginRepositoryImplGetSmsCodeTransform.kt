/*
 * Chains the registration-check flow into the SMS code request. It collects source with a
 * collector that issues the request for each emitted check result and forwards the outcome
 * downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.response.IsRegisterResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取验证码
 */
class LoginRepositoryImplGetSmsCodeTransform(
    private val source: Flow<ApiResult<IsRegisterResponse>>,
    private val impl: LoginRepositoryImpl,
    private val phoneNumber: String,
) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<String>>) {
        // Suspends until source completes.
        source.collect(
            LoginRepositoryImplGetSmsCodeRegisterCollector(
                collector,
                impl,
                phoneNumber,
            ),
        )
    }
}
