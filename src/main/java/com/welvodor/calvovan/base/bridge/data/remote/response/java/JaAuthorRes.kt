/*
 * Carries one author's account, avatar, names, focus flag and IDs; every field defaults to null
 * when absent.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

 data class JaAuthorRes(
    val account: String? = null,
    val avatar: String? = null,
    val focus: Boolean? = null,
    val isV: String? = null,
    val nickName: String? = null,
    val userId: String? = null,
    val userName: String? = null
)
