/*
 * Holds one required account string, with no default value.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaReferrerReq(
    val account: String
)
