/*
 * Collector stage that turns each LoginResponse into a UserInfo through
 * repository.userInfoAsApiResult and forwards it downstream, producing one output for each input.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.response.LoginResponse
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.FlowCollector

internal class PhoneLoginMapCollector(
    private val collector: FlowCollector<UserInfo>,
    private val repository: LoginRepositoryImpl
) : FlowCollector<LoginResponse> {
    override suspend fun emit(value: LoginResponse) {
        collector.emit(repository.userInfoAsApiResult(value))
    }
}
