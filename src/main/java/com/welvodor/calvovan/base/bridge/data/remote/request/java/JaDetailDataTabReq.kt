/*
 * Request body carrying one required relResourceId, which has no default.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaDetailDataTabReq(
    val relResourceId: String
)
