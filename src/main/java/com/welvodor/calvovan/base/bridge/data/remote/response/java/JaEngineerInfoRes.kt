/*
 * Carries an engineer's profile from a remote response; every field is nullable and defaults to
 * null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaEngineerInfoRes(
    val userId: String? = null,
    val avatar: String? = null,
    val userName: String? = null,
    val jobNumber: String? = null,
    val mobile: String? = null,
    val intro: String? = null,
    val labelList: List<String>? = null,
)
