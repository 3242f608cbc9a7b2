/*
 * Feeds an upstream of token results through the phone-registration collector for phoneNumber,
 * producing registration results downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.response.IsRegisterResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Returns after upstream completes; each upstream value triggers at most one emission.
 */
internal suspend fun LoginRepositoryImpl.isPhoneRegisterTransform(
    upstream: Flow<Any?>,
    collector: FlowCollector<ApiResult<IsRegisterResponse>>,
    phoneNumber: String
) = upstream.collect(LoginRepositoryImplIsPhoneRegisterCollector(collector = collector, repository = this, phoneNumber = phoneNumber))
