/*
 * Presents a flow of login responses as a flow of user info, mapping each response through
 * RegisterMapCollector with the repository.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.response.LoginResponse
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RegisterMapFlow(
    private val source: Flow<LoginResponse>,
    private val impl: LoginRepositoryImpl
): Flow<UserInfo> {

    /**
     * Each collect call collects the source again, and nothing is cached between collectors.
     */
    override suspend fun collect(collector: FlowCollector<UserInfo>) {
        return source.collect(RegisterMapCollector<UserInfo>(collector, impl))
    }
}
