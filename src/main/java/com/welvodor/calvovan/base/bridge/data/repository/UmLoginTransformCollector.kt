/*
 * Chains the second login step onto the first. For each LoginResponse received, it calls the
 * repository's jaUmLogin with the stored username and password and the response's access_token.
 * Every JaLoginRes from that returned flow is then re-emitted downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.response.LoginResponse
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaLoginRes
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

//UmLogin接口方法 中的扩展方法 LoginResponse 转换 JaLoginRes，构造JaUmLogin
internal class UmLoginTransformCollector(
    private val repository: LoginRepositoryImpl,
    private val username: String,
    private val password: String,
    private val downstream: FlowCollector<JaLoginRes>
) : FlowCollector<LoginResponse> {
    override suspend fun emit(value: LoginResponse) {
        // emitAll collects the returned flow completely before this emit returns, so the upstream
        // waits until the second login has finished.
        downstream.emitAll(repository.jaUmLogin(username, password, value.access_token))

    }
}
