/*
 * Response model whose fields Gson fills from the JSON key named in each @SerializedName
 * annotation.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable var, so a key missing from the JSON leaves that field null.
 */
data class JaDebugSaveResp(
    @SerializedName("id")
    var id: String?,
    @SerializedName("serverClassPrice")
    var serverClassPrice: String?,
    @SerializedName("serverClassPriceNum")
    var serverClassPriceNum: Int?,
    @SerializedName("totalActualPrice")
    var totalActualPrice: String?,
    @SerializedName("totalActualPriceNum")
    var totalActualPriceNum: Int?
)
