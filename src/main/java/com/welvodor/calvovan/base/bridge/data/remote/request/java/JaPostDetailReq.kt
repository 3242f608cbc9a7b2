/*
 * Wraps only the id of the post whose detail is requested.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaPostDetailReq(
    val id:String
)
