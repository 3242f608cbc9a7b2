/*
 * Links an order, by orderNumber, to the address with addressId.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaOrderModifyAddressReq(
    val orderNumber: String,
    val addressId: String
)
