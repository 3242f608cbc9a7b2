/*
 * Wraps a single non-null code string in a data class compared by value.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaWXLoginReq(
    val code: String
)
