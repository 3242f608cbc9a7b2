/*
 * Gson serializes these nullable fields under the fixed JSON keys areaId and areaName.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

import com.google.gson.annotations.SerializedName

data class JaSwitchAreaReq(
        @SerializedName("areaId")
        var areaId: String?, //分区ID

        @SerializedName("areaName")
        var areaName: String?  //分区名称
)
