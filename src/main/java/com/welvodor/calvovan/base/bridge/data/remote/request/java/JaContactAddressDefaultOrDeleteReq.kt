/*
 * Mutable request payload pairing a String id with an Int type value.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaContactAddressDefaultOrDeleteReq(
    var id: String,
    var type: Int,
)
