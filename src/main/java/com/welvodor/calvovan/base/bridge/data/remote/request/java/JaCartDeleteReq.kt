/*
 * Request body carrying a list of skuIds for cart deletion.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaCartDeleteReq constructor(
    val skuIds: List<String>
)
