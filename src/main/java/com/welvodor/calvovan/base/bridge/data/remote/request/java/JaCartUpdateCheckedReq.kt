/*
 * Request data pairing a list of SKU ids with one shared checked string.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaCartUpdateCheckedReq(
    val skuIds: List<String>,
    val checked: String
)
