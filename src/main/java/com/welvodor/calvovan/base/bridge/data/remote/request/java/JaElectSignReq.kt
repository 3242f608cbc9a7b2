/*
 * Request body pairing a required number string with an Int type.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaElectSignReq(
    val number: String,
    val type: Int
)
