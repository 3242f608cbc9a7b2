/*
 * Holds an engineer's profile details as strings; every field is nullable and defaults to null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaEngineerRes(
    val userName: String? = null,
    val description: String? = null,
    val avatar: String? = null,
    val nickName: String? = null,
    val positiveRate: String? = null
)
