/*
 * Chains registration into login: for each registration result from upstream, it runs a login flow
 * and relays all of that flow's responses downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.response.LoginResponse
import com.welvodor.calvovan.base.bridge.data.remote.response.RegisterResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.cancellable

internal class RegisterTransformCollector (
    private val downstream: FlowCollector<LoginResponse>,
    private val impl: LoginRepositoryImpl,
    private val phoneNumber: String,
    private val password: String
): FlowCollector<RegisterResponse?> {

    /**
     * The incoming value, even null, is ignored and only its arrival starts a login. cancellable()
     * makes the inner flow check for cancellation at each emission.
     */
    override suspend fun emit(value: RegisterResponse?) {
        // After registering, log in with the same credentials and forward that result
        downstream.emitAll(flow { registerLambda10AsFlow(impl, phoneNumber, password) }.cancellable())
    }
}
