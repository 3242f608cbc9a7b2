/*
 * Immutable data class wrapping a single String id.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaIdReq(
    val id: String
)
