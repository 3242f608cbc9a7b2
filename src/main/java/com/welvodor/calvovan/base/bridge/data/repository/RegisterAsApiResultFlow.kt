/*
 * Wraps a flow of user info so every value reaches collectors as a success result, never as a
 * failure.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RegisterAsApiResultFlow : Flow<ApiResult.Success<UserInfo>> {

    private val source: Flow<UserInfo>

    constructor(source:Flow<UserInfo>){
        this.source = source
    }

    /**
     * Each call collects the source afresh, and exceptions from the source reach the caller
     * without being wrapped.
     */
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<UserInfo>>) {
        return source.collect(RegisterAsApiResultFlowCollector(collector))
    }
}
