/*
 * Carries the product id, type and num; Gson writes productId under the JSON key id.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

import com.google.gson.annotations.SerializedName

data class JaProductStockReq(
    @SerializedName(value = "id")
    val productId: String? = null,
    override val type: String,
    val num: Int,
) : IServerTypeReq
