/*
 * Paged, Serializable request implementing IPageReq; only excludeIds has a default, so every other
 * field must be supplied.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

import java.io.Serializable

data class JaPkProductListReq(
    val userId: String,
    val threeClass: String,
    val curProductId: String,
    val excludeIds: String = "",
    override val pageNum: Int,
    override val pageSize: Int
) : IPageReq, Serializable
