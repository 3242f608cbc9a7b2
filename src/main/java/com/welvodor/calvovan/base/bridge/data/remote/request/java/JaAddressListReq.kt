/*
 * Address list filter whose two nullable fields default to 0 when omitted.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaAddressListReq constructor(
    val isDefault: Int? = 0,
    val type: Int? = 0
)
