/*
 * Request body pairing a cmpId with the resourceId to add.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaPackPkAddReq(
    val cmpId: String,
    val resourceId: String,
)
