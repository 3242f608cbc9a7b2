/*
 * Request pairing mobile and type strings, both required non-null constructor values.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaSmsCodeReq(
    val mobile: String, val type: String
)
