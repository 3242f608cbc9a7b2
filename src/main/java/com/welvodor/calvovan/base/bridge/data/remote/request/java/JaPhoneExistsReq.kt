/*
 * Wraps one required mobile string as a request payload.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaPhoneExistsReq(
    val mobile: String
)
