/*
 * Collects a source of phone-login results through RealPhoneLoginTransformApiResultFlowCollector,
 * giving it this receiver as its downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResult<UserInfo>>.realPhoneLoginTransformApiResultFlow(
    source: Flow<ApiResult<UserInfo>>,
    impl: LoginRepositoryImpl,
    smsCode: String,
    phoneNumber: String
) {
    // This suspends until the source completes; whatever that collector emits onward reaches this
    // receiver.
    source.collect(RealPhoneLoginTransformApiResultFlowCollector(this, impl, smsCode, phoneNumber))
}
