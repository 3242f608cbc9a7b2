/*
 * Holds ids and type as two required strings.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaPkSelectReq(
    val ids: String, val type: String
)
