/*
 * Feeds an upstream of door results through the token collector, so downstream receives token
 * results.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.response.TokenResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspends until upstream completes, emitting while it runs.
 */
internal suspend fun LoginRepositoryImpl.getTokenTransform(
    upstream: Flow<Any?>,
    collector: FlowCollector<ApiResult<TokenResponse>>
) = upstream.collect(LoginRepositoryImplGetTokenCollector(collector = collector, repository = this))
