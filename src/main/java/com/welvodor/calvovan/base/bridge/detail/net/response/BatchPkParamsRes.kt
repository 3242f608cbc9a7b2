/*
 * Parameter group with an id, a name that Gson reads from "name" or "title", and a list of
 * sub-parameters.
 */
package com.welvodor.calvovan.base.bridge.detail.net.response

import com.google.gson.annotations.SerializedName

data class BatchPkParamsRes(
    var id:String? = null,
    @SerializedName(value = "name", alternate = ["title"])
    var name:String? = null,
    var subParams:List<BatchPkSubParamsRes>? = null
)
