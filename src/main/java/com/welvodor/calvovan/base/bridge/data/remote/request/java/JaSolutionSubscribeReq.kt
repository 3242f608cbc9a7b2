/*
 * Request whose type defaults to 2; channelCodes and operType are required.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaSolutionSubscribeReq(
    val type: Int = 2,
    val channelCodes: String,
    val operType: String
)
