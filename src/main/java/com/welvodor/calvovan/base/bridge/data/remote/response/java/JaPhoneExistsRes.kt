/*
 * Reports whether a phone exists; the flag is false unless set.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaPhoneExistsRes(
    val isExists: Boolean = false
)
