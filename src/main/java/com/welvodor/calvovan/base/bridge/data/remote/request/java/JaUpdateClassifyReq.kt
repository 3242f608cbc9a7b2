/*
 * Holds classIds and userId; type defaults to 1 unless given.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaUpdateClassifyReq(
    val classIds: String,
    val userId: String,
    val type: Int = 1
)
