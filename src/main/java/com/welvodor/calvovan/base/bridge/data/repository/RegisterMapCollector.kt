/*
 * Converts each incoming login response with the repository's userInfoAsApiResult and emits the
 * converted value downstream, exactly one emission per response.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.response.LoginResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RegisterMapCollector<T>(
    private val downstream: FlowCollector<T>,
    private val impl: LoginRepositoryImpl
) : FlowCollector<LoginResponse> {

    override suspend fun emit(value: LoginResponse) {
        return downstream.emit(impl.userInfoAsApiResult(value) as T)
    }
}
