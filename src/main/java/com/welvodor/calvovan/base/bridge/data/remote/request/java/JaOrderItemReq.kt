/*
 * Describes one order item by type, resourceId and num; serial code, fault details and media lists
 * stay null unless given.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerVideoRes

data class JaOrderItemReq(
    val type: String,
    val resourceId: String,
    val num: Int,
    val snCode: String? = null,
    val faultCode: String? = null,
    val faultDesc: String? = null,
    val videoList: List<JaServerVideoRes>? = null,
    val imageList: List<String>? = null
)
