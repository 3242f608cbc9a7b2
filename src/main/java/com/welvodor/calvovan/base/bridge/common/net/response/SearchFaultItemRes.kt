/*
 * Fault record mapped by Gson, with each property bound to the JSON key of the same name and left
 * null when that key is missing.
 */
package com.welvodor.calvovan.base.bridge.common.net.response

import com.google.gson.annotations.SerializedName

data class SearchFaultItemRes(
    @SerializedName("code")
    var code: String?,
    @SerializedName("createTime")
    var createTime: String?,
    @SerializedName("createUser")
    var createUser: String?,
    @SerializedName("descript")
    var descript: String?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("line")
    var line: String?,
    @SerializedName("series")
    var series: String?,
    @SerializedName("updateTime")
    var updateTime: String?,
    @SerializedName("updateUser")
    var updateUser: String?
)
