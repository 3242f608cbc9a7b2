package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaLoginRes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Transform step of LoginRepositoryImpl.umLogin: collects the upstream login result and emits the login response.
internal suspend fun FlowCollector<JaLoginRes>.umLoginTransform(
    source: Flow<ApiResult<JaLoginRes>>,
    repository: LoginRepositoryImpl,
    username: String,
    password: String
) {
    val downstream = this
    source.collect(object : FlowCollector<ApiResult<JaLoginRes>> {
        override suspend fun emit(value: ApiResult<JaLoginRes>) {
            when (value) {
                is ApiResult.Success -> {
                    val res = value.data
                    if (res.code == 0) {
                        // Saves login info, the token and sign-in tracking before emitting, so a
                        // collector that cancels after the first value (first()) still has them saved.
                        LoginUtil.updateLoginInfo(res, "")
                        // An empty refresh token leaves the stored frontEndToken unchanged.
                        if (res.refreshToken.isNotEmpty()) {
                            repository.appModule.frontEndToken = res.refreshToken
                        }
                        MonitorUmManager.get().onProfileSignIn(username)
                        downstream.emit(res)
                    } else {
                        // Any nonzero code ends the flow with a BusinessException carrying the
                        // message, code and value.
                        val e = BusinessException(res.msg.toString(), res.code)
                        e.setValue(res.value)
                        throw e
                    }
                }

                is ApiResult.Failure -> {
                    throw value.throwable
                }

                else -> return
            }
        }
    })
}
