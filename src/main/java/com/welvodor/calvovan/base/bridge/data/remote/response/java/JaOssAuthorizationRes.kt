package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * Holds six nullable strings with no defaults, so each constructor call must supply every value.
 */
data class JaOssAuthorizationRes(
    val accessKeyId: String?,
    val callback: String?,
    val dir: String?,
    val host: String?,
    val policy: String?,
    val signature: String?
)
