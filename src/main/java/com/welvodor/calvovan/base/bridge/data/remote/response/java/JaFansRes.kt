/*
 * Models one follower record from a remote response, pairing an id and mutual-follow flag with a
 * nested user profile.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaFansRes(
    val fansId: String? = null,
    val fansUser: FansUser? = null,
    val mutual: Boolean? = null,
) {
    /**
     * Every profile field defaults to null when absent.
     */
    data class FansUser(
        val account: String? = null,
        val avatar: String? = null,
        val focus: Boolean? = null,
        val isV: String? = null,
        val nickName: String? = null,
        val userId: String? = null,
        val userName: String? = null,
    )
}
