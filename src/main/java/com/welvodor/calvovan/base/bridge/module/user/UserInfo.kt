/*
 * Holds one user's profile, social counters, sign-in state, roles and auth tokens as an immutable
 * Serializable value. Two helpers put a scheme word in front of the stored token, and a shared
 * blank instance stands in where no user is known.
 */
package com.welvodor.calvovan.base.bridge.module.user

import java.io.Serializable

data class UserInfo(
        val userId: String,
        val accountName: String,
        val nickName: String,
        val company: String,
        val industry: String,
        val job: String,
        val mobile: String? = null,
        val umId: String? = null,
        val avatarUrl: String? = null,
        val token: String? = null,
        val jaToken: String? = null,
        val isNewUser: Boolean = false,
        val fansAmount: Long = 0,
        val starAmount: Long = 0,
        val postAmount: Long = 0,
        val isV: Boolean = false,
        val coinLevel: Int,
        val medalAmount: Int,
        val isSign: Boolean,
        val continualSignTips: String,
        val role: Role,
        val canChangeRole: Boolean,
        val serviceRole: ServiceRole,
        val itrEnabled: Boolean,
        val itrUrl: String,
        val itrDesc: String,
        val usageRole: String
) : Serializable {
    /**
     * Uses the lower-case scheme word. With a null token, Kotlin's string template writes the text
     * null after the prefix.
     */
    fun getBearerToken(): String {
        return "bearer $token"
    }

    /**
     * Works like the bearer form but with the capitalised Basic scheme, and inserts the token
     * exactly as stored with no encoding.
     */
    fun getBasicToken(): String {
        return "Basic $token"
    }

    companion object {
        /**
         * The arguments are positional: the first eight strings fill userId through umId, so
         * mobile and umId are empty here rather than null, while avatarUrl, token and jaToken are
         * null.
         */
        val emptyUserInfo = UserInfo("", "", "", "", "", "", "", "",
                null, null, null,
                false, 0L, 0L, 0L, false, 0, 0, false, "", Role.ExternalRole(), false, ServiceRole.createRole(0, false), false, "", "", "")
    }
}
