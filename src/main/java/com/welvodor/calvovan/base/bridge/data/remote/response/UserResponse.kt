/*
 * Holds the parsed account block. token, role and serviceRole are var so that they can be set
 * after parsing.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response

/**
 * auth 服务返回的用户信息（auth/authorization/accounts/userinfo）；token、role、serviceRole 由登录流程填入。
 */
data class UserResponse(
    val account: Account? = null,
    var token: String? = null,
    var role: Int = 0,
    var serviceRole: Int = 0
) {
    /**
     * Every field defaults to null.
     */
    data class Account(
        val id: String? = null,
        val username: String? = null,
        val account: String? = null,
        val telephone: String? = null,
        val email: String? = null,
        val profilePic: String? = null
    )
}
