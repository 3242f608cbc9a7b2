package com.welvodor.calvovan.base.bridge.data.remote.response

/**
 * auth 服务返回的应用令牌（auth/certification/token，grant_type=client_credential）。
 */
data class TokenResponse(
    val access_token: String = "",
    val expires_in: Int = 0,
    val scope: String = "",
    val token_type: String = ""
)
