/*
 * Holds mutable history and hot-city area lists, made Serializable so the whole object can be
 * passed in serialized form.
 */
package com.welvodor.calvovan.base.bridge.module.serve

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HomeAreaData(
    @SerializedName("historyList")
    var historyList: MutableList<AreaData>?,
    @SerializedName("hotCityList")
    var hotCityList: MutableList<AreaData>?
) : Serializable
