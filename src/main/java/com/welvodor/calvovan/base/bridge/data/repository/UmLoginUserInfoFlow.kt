/*
 * Turns a Flow<JaLoginRes> into a Flow<UserInfo> by collecting the upstream through
 * UmLoginUserInfoCollector. As a result, each login result is written to the database before its
 * UserInfo reaches the caller.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaLoginRes
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UmLoginUserInfoFlow(
    private val repository: LoginRepositoryImpl,
    private val upstream: Flow<JaLoginRes>
) : Flow<UserInfo> {
    override suspend fun collect(downstream: FlowCollector<UserInfo>) {
        upstream.collect(UmLoginUserInfoCollector(downstream, repository))
    }
}
