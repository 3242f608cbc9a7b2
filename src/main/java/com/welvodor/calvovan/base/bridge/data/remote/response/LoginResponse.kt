/*
 * Holds an access token with its expires_in count, scope and type, defaulting to empty strings or
 * zero.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response

data class LoginResponse(
    val access_token: String = "",
    val expires_in: Int = 0,
    val scope: String = "",
    val token_type: String = ""
)
