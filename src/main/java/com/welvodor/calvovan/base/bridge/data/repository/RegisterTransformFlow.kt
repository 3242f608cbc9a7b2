/*
 * Feeds a flow of registration results into this login-response collector, so each registration
 * item starts a login whose responses arrive here.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.response.LoginResponse
import com.welvodor.calvovan.base.bridge.data.remote.response.RegisterResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<LoginResponse>.registerTransformFlow(
    source: Flow<RegisterResponse?>,
    impl: LoginRepositoryImpl,
    phoneNumber: String,
    password: String
) {
    // Returns only after the source and every chained login flow have completed.
    source.collect(RegisterTransformCollector(this, impl, phoneNumber, password))
}
