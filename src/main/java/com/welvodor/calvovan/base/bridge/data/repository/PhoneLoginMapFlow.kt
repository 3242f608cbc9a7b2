/*
 * Flow stage that maps a LoginResponse flow to a UserInfo flow. Each collect subscribes to
 * upstream through a new PhoneLoginMapCollector, which uses the same repository for every item.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.response.LoginResponse
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PhoneLoginMapFlow(
    private val upstream: Flow<LoginResponse>,
    private val repository: LoginRepositoryImpl
) : Flow<UserInfo> {
    override suspend fun collect(collector: FlowCollector<UserInfo>) {
        upstream.collect(PhoneLoginMapCollector(collector, repository))
    }
}
