/*
 * Profile update fields; each one defaults to empty when omitted.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaUserInfoUpdateReq(
    val company: String = "",
    val industry: String = "",
    val position: String = ""
)
