/*
 * Second level of the parameter tree: a named entry, with name also read from "title", that holds
 * third-level values.
 */
package com.welvodor.calvovan.base.bridge.detail.net.response

import com.google.gson.annotations.SerializedName

data class BatchPkSubParamsRes(
    var id: String? = null,
    @SerializedName(value = "name", alternate = ["title"])
    var name: String? = null,
    var thirdParams:List<BatchPkThirdParamsRes>? = null
)
