/*
 * Gson-mapped area record whose districts list nests child areas, forming a tree; every field is
 * nullable with a null default, so JSON keys that are absent stay null.
 */
package com.welvodor.calvovan.base.bridge.module.serve

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AreaData(
    @SerializedName("adCode")
    var adCode: String? = null,
    @SerializedName("areaCode")
    var areaCode: String? = null,
    @SerializedName("areaName")
    var areaName: String? = null,
    @SerializedName("cityCode")
    var cityCode: String? = null,
    @SerializedName("districts")
    var districts: List<AreaData>? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("level")
    var level: Int? = null,
    @SerializedName("parentAreaCode")
    var parentAreaCode: String? = null
) : Serializable
