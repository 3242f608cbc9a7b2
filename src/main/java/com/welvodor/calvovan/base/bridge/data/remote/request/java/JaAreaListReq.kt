/*
 * Area lookup body; SerializedName keeps the Gson keys fixed even if the fields get renamed.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

import com.google.gson.annotations.SerializedName

data class JaAreaListReq(
    @SerializedName("areaName")
    var areaName: String?,
    @SerializedName("parentAreaCode")
    var parentAreaCode: String?
)
