/*
 * Request holding one non-null objCode string, with no default value.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaSolutionDetailReq(
    val objCode: String,
)
